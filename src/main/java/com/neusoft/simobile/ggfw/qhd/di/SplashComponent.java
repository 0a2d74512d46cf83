/*
 * Declares an activity-scoped injector for the splash screen, created through its Builder from a
 * MessageUpAppView and an AppComponent.
 */
package com.neusoft.simobile.ggfw.qhd.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.SplashActivity;
import com.neusoft.simobile.ggfw.qhd.contract.MessageUpAppView;

/**
 * Injects the splash screen.
 */
@ActivityScope
public interface SplashComponent {

    void injectSplash(SplashActivity activity);

    interface Builder {

        SplashComponent.Builder setDataSource(MessageUpAppView dataSource);

        SplashComponent.Builder setAppComponent(AppComponent appComponent);

        SplashComponent build();
    }
}
