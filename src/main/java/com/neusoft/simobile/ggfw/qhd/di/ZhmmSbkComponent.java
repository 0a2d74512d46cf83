/*
 * Activity-scoped component contract for injecting ZhmmSbkActivity. It is built from an
 * ActivityStubView and an AppComponent through its chainable Builder.
 */
package com.neusoft.simobile.ggfw.qhd.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.neusoft.simobile.ggfw.qhd.contract.ActivityStubView;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.ZhmmSbkActivity;

@ActivityScope
public interface ZhmmSbkComponent {
    void inject(ZhmmSbkActivity activity);

    /**
     * Both inputs are set before build() produces the component.
     */
    interface Builder {
        Builder zhmmSbkModule(ActivityStubView zhmmSbkModule);

        Builder appComponent(AppComponent appComponent);

        ZhmmSbkComponent build();
    }

}
