/*
 * Builds a dependency graph from an AppComponent and a SyView and injects it into five Sy
 * activities. builder() returns the public Builder, build checks that both inputs are set, and the
 * private constructor runs initialize once to create the providers. Every activity gets the
 * presenter through the base activity injector. SyJdcxActivity, SyJdcxListActivity and
 * SylIdcardInputActivity also get a loading dialog. The presenter, model and dialog providers are
 * DoubleCheck-wrapped, so all activities injected by one component share one presenter and one
 * Dialog. The AppComponent-backed providers ask again on every get and reject null.
 */
package com.neusoft.simobile.ggfw.qhd.di;

import android.app.Application;
import android.app.Dialog;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.neusoft.simobile.ggfw.qhd.contract.SyView;
import com.neusoft.simobile.ggfw.qhd.di.module.ConfirmDialogFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.model.SyHomeModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.SyHomeModelFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.SyHomePresenter;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.SyHomePresenterFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sy.SyJdcxActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sy.SyJdcxActivity_MembersInjector;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sy.SyJdcxListActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sy.SyJdcxListActivity_MembersInjector;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sy.SyResultActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sy.SyWxtsActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sy.SylIdcardInputActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sy.SylIdcardInputActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sy 相关页面的组件实现，负责向各 Activity 注入依赖
 */
public final class SyComponent implements SyComponent2 {

    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    private Provider<SyHomeModel> syHomeModelProvider;
    private Provider<SyView> viewProvider;
    /**
     * Passed only to the presenter factory; no activity in this component reads it directly.
     */
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    private Provider<SyHomePresenter> syHomePresenterProvider;
    /**
     * Typed as Dialog; the concrete dialog comes from ConfirmDialogFactory.
     */
    private Provider<Dialog> dialogProvider;

    /**
     * Returns the concrete Builder, so callers may use the interface setters or call appComponent
     * and activityModule directly.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * 创建各依赖的提供者
     */
    private void initialize(Builder builder) {
        // Order matters: each factory captures the providers passed to it. The model and view
        // providers must therefore exist before the presenter and dialog factories that take them.
        repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        gsonProvider = new GsonProvider(builder.appComponent);
        applicationProvider = new ApplicationProvider(builder.appComponent);
        // Cached: the model is made on the first get, which reads the repository manager, Gson and
        // Application from the AppComponent once.
        syHomeModelProvider = DoubleCheck.provider(SyHomeModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Holds the view the Builder checked; each get returns that object.
        viewProvider = InstanceFactory.create(builder.view);
        rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The raw Provider cast drops the generic check on the model provider. The presenter is
        // cached, so all five activities share it.
        syHomePresenterProvider = DoubleCheck.provider(SyHomePresenterFactory.create((Provider) syHomeModelProvider, viewProvider,
                rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
        // One Dialog per component, created from the view on the first get.
        dialogProvider = DoubleCheck.provider(ConfirmDialogFactory.create(viewProvider));
    }

    private SyJdcxActivity injectSyJdcxActivity(SyJdcxActivity activity) {
        // The presenter is set first, then the loading dialog. That dialog is the same object this
        // component gives to SyJdcxListActivity and SylIdcardInputActivity.
        BaseActivity_MembersInjector.injectMPresenter(activity, syHomePresenterProvider.get());
        SyJdcxActivity_MembersInjector.injectLoadingDialog(activity, dialogProvider.get());
        return activity;
    }

    private SyJdcxListActivity injectSyJdcxListActivity(SyJdcxListActivity activity) {
        // Same two steps as SyJdcxActivity, sharing its presenter and dialog.
        BaseActivity_MembersInjector.injectMPresenter(activity, syHomePresenterProvider.get());
        SyJdcxListActivity_MembersInjector.injectLoadingDialog(activity, dialogProvider.get());
        return activity;
    }

    /**
     * SyResultActivity and SyWxtsActivity get only the presenter.
     */
    private SyResultActivity injectSyResultActivity(SyResultActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, syHomePresenterProvider.get());
        return activity;
    }

    private SyWxtsActivity injectSyWxtsActivity(SyWxtsActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, syHomePresenterProvider.get());
        return activity;
    }

    /**
     * Like the two Jdcx activities, it gets the presenter plus the shared loading dialog.
     */
    private SylIdcardInputActivity injectSylIdcardInputActivity(SylIdcardInputActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, syHomePresenterProvider.get());
        SylIdcardInputActivity_MembersInjector.injectLoadingDialog(activity, dialogProvider.get());
        return activity;
    }

    @Override
    public void inject(SyJdcxActivity activity) {
        // Each public inject delegates to a private helper that returns the activity it filled;
        // the return value is ignored here.
        injectSyJdcxActivity(activity);
    }

    @Override
    public void inject(SyJdcxListActivity activity) {
        injectSyJdcxListActivity(activity);
    }

    @Override
    public void inject(SyWxtsActivity activity) {
        injectSyWxtsActivity(activity);
    }

    @Override
    public void inject(SylIdcardInputActivity activity) {
        injectSylIdcardInputActivity(activity);
    }

    @Override
    public void inject(SyResultActivity activity) {
        injectSyResultActivity(activity);
    }

    /**
     * Reachable only through Builder.build(), so both inputs are non-null when initialize
     * runs.
     */
    private SyComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * The interface setters delegate to appComponent and activityModule, so a null throws a
     * NullPointerException immediately. An input that was never set is caught in build.
     */
    public static final class Builder implements SyComponent2.Builder {
        private AppComponent appComponent;
        private SyView view;

        @Override
        public SyComponent2.Builder setAppComponent(AppComponent component) {
            // Delegates so the null check in appComponent applies, and returns this Builder for
            // chaining.
            appComponent(component);
            return this;
        }

        @Override
        public SyComponent2.Builder setActivityModule(SyView syView) {
            activityModule(syView);
            return this;
        }

        @Override
        public SyComponent2 build() {
            // Example: calling only setActivityModule and then build fails at the first check,
            // with an IllegalStateException naming AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(SyView.class.getCanonicalName() + " must be set");
            }
            return new SyComponent(this);
        }

        /**
         * A second call replaces the stored value; build uses whichever non-null value was set
         * last.
         */
        public Builder appComponent(AppComponent component) {
            Preconditions.checkNotNull(component);
            appComponent = component;
            return this;
        }

        public Builder activityModule(SyView syView) {
            Preconditions.checkNotNull(syView);
            view = syView;
            return this;
        }
    }

    /**
     * Not cached: each get asks the AppComponent again and throws a NullPointerException on null.
     * The other five AppComponent-backed providers below follow the same pattern.
     */
    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            IRepositoryManager manager = appComponent.repositoryManager();
            Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable component method");
            return manager;
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            Gson gson = appComponent.gson();
            Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
            return gson;
        }
    }

    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            Application application = appComponent.application();
            Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
            return application;
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            RxErrorHandler handler = appComponent.rxErrorHandler();
            Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable component method");
            return handler;
        }
    }

    private static class ImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            ImageLoader loader = appComponent.imageLoader();
            Preconditions.checkNotNull(loader, "Cannot return null from a non-@Nullable component method");
            return loader;
        }
    }

    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            AppManager manager = appComponent.appManager();
            Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable component method");
            return manager;
        }
    }
}
