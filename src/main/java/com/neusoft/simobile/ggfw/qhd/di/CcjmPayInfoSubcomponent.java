/*
 * Declares an activity-scoped injector for CcjmPayInfoActivity; its Builder takes an AppComponent
 * and an ActivityHolderView, and build() returns the subcomponent whose inject fills that
 * activity.
 */
package com.neusoft.simobile.ggfw.qhd.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.neusoft.simobile.ggfw.qhd.contract.ActivityHolderView;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.ccjm.CcjmPayInfoActivity;

@ActivityScope
public interface CcjmPayInfoSubcomponent {
	void inject(CcjmPayInfoActivity activity);

	interface Builder {
		Builder appComponent(AppComponent appComponent);

		Builder view(ActivityHolderView view);

		CcjmPayInfoSubcomponent build();
	}
}
