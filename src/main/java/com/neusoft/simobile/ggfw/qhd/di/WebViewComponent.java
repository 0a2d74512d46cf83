/*
 * Declares one activity-scoped injector shared by four web-related activities, including
 * NoPlanActivity from another package. Its builder takes an AppComponent and an AnonymousSignView
 * before build().
 */
package com.neusoft.simobile.ggfw.qhd.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.neusoft.current.ui.activity.ids.NoPlanActivity;
import com.neusoft.simobile.ggfw.qhd.contract.AnonymousSignView;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.WebViewActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.web.WebViewCodeAndTypeActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.web.WebViewTokenCommonActivity;

/**
 * Each inject method fills only its own activity type, while all four share the same builder
 * inputs.
 */
@ActivityScope
public interface WebViewComponent {
    void injectWebViewCodeAndTypeActivity(WebViewCodeAndTypeActivity activity);

    void injectNoPlanActivity(NoPlanActivity activity);

    void injectWebViewActivity(WebViewActivity activity);

    void injectWebViewTokenCommonActivity(WebViewTokenCommonActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        /**
         * The AnonymousSignView passed here is the view object available to every activity this
         * component injects.
         */
        Builder webModule(AnonymousSignView webModule);

        WebViewComponent build();
    }
}
