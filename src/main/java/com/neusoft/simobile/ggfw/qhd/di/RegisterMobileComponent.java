/*
 * Activity-scoped component contract that injects RegisterMobileActivity. Its Builder needs a
 * NotifyView and an AppComponent before build() can produce it.
 */
package com.neusoft.simobile.ggfw.qhd.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.neusoft.simobile.ggfw.qhd.contract.NotifyView;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.register.RegisterMobileActivity;

@ActivityScope
public interface RegisterMobileComponent {
    void inject(RegisterMobileActivity activity);

    /**
     * The setters are chainable and return this Builder.
     */
    interface Builder{
        RegisterMobileComponent.Builder registerMobileModule(NotifyView view);

        RegisterMobileComponent.Builder appComponent(AppComponent appComponent);

        RegisterMobileComponent build();
    }
}
