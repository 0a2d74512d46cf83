/*
 * Declares the injection contract for ChaServePwdSevenActivity: the nested Builder collects an
 * AppComponent and a MessageDisplayView, build() turns them into the component, and inject() fills
 * the activity.
 */
package com.neusoft.simobile.ggfw.qhd.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.neusoft.simobile.ggfw.qhd.contract.MessageDisplayView;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk.ChaServePwdSevenActivity;

/**
 * Activity-scoped component of the last step of the service-password change.
 */
@ActivityScope
public interface ChaServePwdSevenComponent {
    void inject(ChaServePwdSevenActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(MessageDisplayView view);

        ChaServePwdSevenComponent build();
    }
}
