/*
 * Declares one injector for four settings and account activities; the Builder takes an UpAppView
 * and the AppComponent, and build() returns the component. Each activity has its own separately
 * named inject method.
 */
package com.neusoft.simobile.ggfw.qhd.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.neusoft.simobile.ggfw.qhd.contract.UpAppView;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.setting.AccountSafeActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.setting.QuitCheckSbkActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.setting.QuitTestTelActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.setting.SettingActivity;

/**
 * Injects the settings and account screens; all of them share the SettingPresenter over an
 * UpAppView.
 */
@ActivityScope
public interface SettingComponent {
    void injectSettingActivity(SettingActivity activity);

    void injectAccountSafeActivity(AccountSafeActivity activity);

    void injectQuitCheckSbkActivity(QuitCheckSbkActivity activity);

    void injectQuitTestTelActivity(QuitTestTelActivity activity);

    interface Builder {
        /**
         * Takes the UpAppView under a module-style name; one built component carries one such view
         * for whichever screens it injects.
         */
        Builder settingModule(UpAppView view);

        Builder appComponent(AppComponent appComponent);

        SettingComponent build();
    }
}
