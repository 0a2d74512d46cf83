/*
 * Declares an activity-scoped injector for ZmyzScanActivity. Its nested builder chains an
 * AppComponent and a PermissionView, and build() is declared to return the component.
 */
package com.neusoft.simobile.ggfw.qhd.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.zmyz.ZmyzScanActivity;
import com.neusoft.simobile.ggfw.qhd.contract.PermissionView;

@ActivityScope
public interface ZmyzScanComponent {
    void inject(ZmyzScanActivity activity);

    interface ZmyzScanComponentBuilder {
        ZmyzScanComponentBuilder appComponent(AppComponent appComponent);

        ZmyzScanComponentBuilder module(PermissionView module);

        ZmyzScanComponent build();
    }
}
