/*
 * Its Builder gathers the AppComponent and an SbkLoadView, and build() returns the component that
 * injects the entry activity.
 */
package com.neusoft.simobile.ggfw.qhd.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.neusoft.simobile.ggfw.qhd.contract.SbkLoadView;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk.SbkSLInformationEntryAcitivity;

/**
 * Activity-scoped component of the card application's information entry.
 */
@ActivityScope
public interface SbkSLInformationEntryComponent {
    /**
     * This is the only inject method and is named after the activity rather than plain inject, so
     * callers must call it by that name.
     */
    void injectSbkSLInformationEntryAcitivity(SbkSLInformationEntryAcitivity sbkSLInformationEntryAcitivity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder module(SbkLoadView view);

        SbkSLInformationEntryComponent build();
    }
}
