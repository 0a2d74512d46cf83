package com.neusoft.simobile.ggfw.qhd.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.neusoft.simobile.ggfw.qhd.contract.ToggleView;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.fwzy.FwzyYpmlActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.fwzy.FwzyZlmlActivity;

/**
 * Injects the two catalogue screens (drugs and treatments); built from the AppComponent and the screen as its
 * ToggleView.
 */
@ActivityScope
public interface FwzyComponent {
    void inject(FwzyYpmlActivity activity);

    void inject(FwzyZlmlActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder module(ToggleView view);

        FwzyComponent build();
    }
}
