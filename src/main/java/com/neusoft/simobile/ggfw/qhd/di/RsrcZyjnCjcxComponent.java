/*
 * Its Builder gathers the AppComponent and an RsrcCjcxView, and build() returns the component
 * whose single inject method serves the activity.
 */
package com.neusoft.simobile.ggfw.qhd.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.neusoft.simobile.ggfw.qhd.contract.RsrcCjcxView;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.rsrc.RsrcZyjnCjcxActivity;

/**
 * Activity-scoped component for RsrcZyjnCjcxActivity.
 */
@ActivityScope
public interface RsrcZyjnCjcxComponent {
    void inject(RsrcZyjnCjcxActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        /**
         * The setter is named after the module, yet it takes the RsrcCjcxView itself.
         */
        Builder rsrcZyjnCjcxModule(RsrcCjcxView view);

        RsrcZyjnCjcxComponent build();
    }
}
