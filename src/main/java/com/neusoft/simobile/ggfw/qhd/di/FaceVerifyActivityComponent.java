/*
 * Declares the activity-scoped component contract for FaceVerifyActivity. Its Builder takes the
 * AppComponent and an AnonymousSignPermView before build(), and inject() is where the activity is
 * handed in.
 */
package com.neusoft.simobile.ggfw.qhd.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.FaceVerifyActivity;
import com.neusoft.simobile.ggfw.qhd.contract.AnonymousSignPermView;

@ActivityScope
public interface FaceVerifyActivityComponent {
    void inject(FaceVerifyActivity faceVerifyActivity);
    interface Builder {
        FaceVerifyActivityComponent.Builder appComponent(AppComponent appComponent);

        FaceVerifyActivityComponent.Builder module(AnonymousSignPermView anonymousSignPermView);

        FaceVerifyActivityComponent build();
    }
}
