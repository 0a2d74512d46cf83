/*
 * Declares an activity-scoped injector for RsrcGxbysdacxActivity; its nested builder receives an
 * AppComponent and a ProgressView, and build() yields the subcomponent whose inject method
 * supplies that activity's dependencies.
 */
package com.neusoft.simobile.ggfw.qhd.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.neusoft.simobile.ggfw.qhd.contract.ProgressView;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.rsrc.RsrcGxbysdacxActivity;

@ActivityScope
public interface RsrcGxbysdacxSubcomponent {
	void inject(RsrcGxbysdacxActivity activity);

	interface RsrcGxbysdacxSubcomponentBuilder {
		RsrcGxbysdacxSubcomponentBuilder appComponent(AppComponent appComponent);

		RsrcGxbysdacxSubcomponentBuilder view(ProgressView view);

		RsrcGxbysdacxSubcomponent build();
	}
}
