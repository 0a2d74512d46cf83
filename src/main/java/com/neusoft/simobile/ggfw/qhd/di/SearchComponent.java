/*
 * Declares one activity-scoped component that can inject either search screen: inject() for
 * SearchActivity and injectBig() for SearchBigActivity, both built from one Builder taking an
 * AppComponent and a QueryResultView.
 */
package com.neusoft.simobile.ggfw.qhd.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.neusoft.simobile.ggfw.qhd.contract.QueryResultView;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.search.SearchActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.search.SearchBigActivity;

@ActivityScope
public interface SearchComponent {
    void inject(SearchActivity activity);
    void injectBig(SearchBigActivity activity);
    interface Builder {
        Builder appComponent(AppComponent appComponent);
        Builder module(QueryResultView module);
        SearchComponent build();
    }

}
