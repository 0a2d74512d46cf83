// Stand-in for MVPArms' App: the contract an Application implements to hand out its AppComponent.
package com.jess.arms.base;

import com.jess.arms.di.component.AppComponent;

public interface App {

    AppComponent getAppComponent();
}
