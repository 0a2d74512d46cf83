/*
 * Activity-scoped component contract for injecting RegisterFaceSetPhoneActivity. Its Builder takes
 * a FinishView and an AppComponent before build().
 */
package com.neusoft.simobile.ggfw.qhd.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.neusoft.simobile.ggfw.qhd.contract.FinishView;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.register.RegisterFaceSetPhoneActivity;

@ActivityScope
public interface RegisterFaceSetPhoneComponent {
    void inject(RegisterFaceSetPhoneActivity activity);

    /**
     * Both setters return the Builder so calls can be chained before build().
     */
    interface Builder{
        RegisterFaceSetPhoneComponent.Builder registerFaceSetPhoneModule(FinishView view);

        RegisterFaceSetPhoneComponent.Builder appComponent(AppComponent appComponent);

        RegisterFaceSetPhoneComponent build();
    }
}
