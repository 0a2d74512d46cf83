/*
 * Declares an activity-scoped injector whose Builder collects an AppComponent and a PlainView
 * before build(); callers then pick the inject method named after the activity they hold.
 */
package com.neusoft.simobile.ggfw.qhd.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.neusoft.simobile.ggfw.qhd.contract.PlainView;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.ldgx.LdjctsActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.ldgx.LdjctsResultActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.ldgx.YgbaActivity;

/**
 * Activity-scoped component shared by the three labour-relations screens; one inject method each.
 */
@ActivityScope
public interface LdjctsComponent {
    void injectLdjctsActivity(LdjctsActivity activity);

    void injectLdjctsResultActivity(LdjctsResultActivity activity);

    void injectYgbaActivity(YgbaActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        /**
         * Takes the PlainView; the Builder has no separate setter per screen, so all three inject
         * methods go with this one view type.
         */
        Builder view(PlainView view);

        LdjctsComponent build();
    }
}
