/*
 * Declares the injector contract for SbkSLInformationEntryDxsActivity, with a builder that takes
 * an AppComponent and a BlankView before build().
 */
package com.neusoft.simobile.ggfw.qhd.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.neusoft.simobile.ggfw.qhd.contract.BlankView;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk.SbkSLInformationEntryDxsActivity;

@ActivityScope
public interface SbkSLInformationEntryDxsActivityComponent {
    void injectSbkSLInformationEntryDxsActivity(SbkSLInformationEntryDxsActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        /**
         * Supplies the BlankView that the resulting component can provide to the activity's
         * dependencies.
         */
        Builder sbkSLInformationModule(BlankView sbkSLInformationModule);

        SbkSLInformationEntryDxsActivityComponent build();
    }
}
