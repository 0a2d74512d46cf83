/*
 * Its Builder takes an AppComponent and a MessageView, and build() returns the component whose
 * overloaded inject methods serve either screen.
 */
package com.neusoft.simobile.ggfw.qhd.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.neusoft.simobile.ggfw.qhd.contract.MessageView;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.rsrc.RsrcZchgryActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.rsrc.RsrcZchgrySecondActivity;

/**
 * Activity-scoped component for both professional-title screens.
 */
@ActivityScope
public interface RsrcZchgryComponent {
    /**
     * Both methods are named inject, so Java chooses one by the argument's static type; a
     * reference typed as a common supertype matches neither.
     */
    void inject(RsrcZchgryActivity activity);

    void inject(RsrcZchgrySecondActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder rsrcZchgryModule(MessageView view);

        RsrcZchgryComponent build();
    }
}
