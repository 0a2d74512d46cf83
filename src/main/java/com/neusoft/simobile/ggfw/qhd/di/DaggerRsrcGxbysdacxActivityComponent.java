/*
 * Wires the RsrcGxbysdacxActivity screen from an AppComponent and a ProgressView, injecting a
 * presenter, a layout manager and a list adapter; no dialog is built here. The Builder takes the
 * view through view() and checks both inputs in build(). initialize then creates every provider
 * once, in dependency order. Model, list, adapter, presenter and layout manager are cached with
 * DoubleCheck, so the presenter and the activity share one adapter and one result list. Six nested
 * classes forward app-wide objects from AppComponent on each request and reject null.
 */
package com.neusoft.simobile.ggfw.qhd.di;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.neusoft.simobile.ggfw.qhd.contract.ProgressView;
import com.neusoft.simobile.ggfw.qhd.ui.adapter.GxbysdaqxcxListAdapter;
import com.neusoft.simobile.ggfw.qhd.di.module.LayoutManagerFactory4;
import com.neusoft.simobile.ggfw.qhd.di.module.RsrcAdapterFactory;
import com.neusoft.simobile.ggfw.qhd.di.module.RsrcResultListFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.model.RsrcGxbysdacxModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.RsrcGxbysdacxModelFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.rsrc.RsrcGxbysdaqxcxBean;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.RsrcGxbysdacxPresenter;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.RsrcGxbysdacxPresenterFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.rsrc.RsrcGxbysdacxActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.rsrc.RsrcGxbysdacxActivity_MembersInjector;

import java.util.List;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements RsrcGxbysdacxSubcomponent; the provider fields are its only state and are all set by
 * initialize.
 */
public final class DaggerRsrcGxbysdacxActivityComponent implements RsrcGxbysdacxSubcomponent {

    private RepositoryManagerProvider repositoryManagerProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    private javax.inject.Provider<RsrcGxbysdacxModel> rsrcGxbysdacxModelProvider;

    /**
     * Holds the ProgressView supplied to the builder's view method, returned unchanged on every
     * get.
     */
    private javax.inject.Provider<ProgressView> rsrcGxbysdacxModuleProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    private ImageLoaderProvider imageLoaderProvider;

    private AppManagerProvider appManagerProvider;

    /**
     * One cached list of result entries is shared by the adapter and the presenter.
     */
    private javax.inject.Provider<List<RsrcGxbysdaqxcxBean.ResultArrayBean>> rsrcListProvider;

    private javax.inject.Provider<GxbysdaqxcxListAdapter> rsrcAdapterProvider;

    private javax.inject.Provider<RsrcGxbysdacxPresenter> presenterProvider;

    private javax.inject.Provider<RecyclerView.LayoutManager> layoutManagerProvider;

    /**
     * Only Builder.build calls this, after both inputs have passed their null checks.
     */
    private DaggerRsrcGxbysdacxActivityComponent(Builder builder) {

        initialize(builder);
    }

    public static RsrcGxbysdacxSubcomponent.RsrcGxbysdacxSubcomponentBuilder builder() {
        return new Builder();
    }

    /**
     * Each factory takes providers assigned earlier in this method, so reordering these statements
     * would pass null providers into factories.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider =
                new RepositoryManagerProvider(builder.appComponent);

        this.gsonProvider = new GsonProvider(builder.appComponent);

        this.applicationProvider = new ApplicationProvider(builder.appComponent);

        // Scoped model: created on the first get, then reused; its three dependencies are fetched
        // afresh from AppComponent.
        this.rsrcGxbysdacxModelProvider =
                DoubleCheck.provider(RsrcGxbysdacxModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

        this.rsrcGxbysdacxModuleProvider = InstanceFactory.create(builder.view);

        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

        this.appManagerProvider = new AppManagerProvider(builder.appComponent);

        this.rsrcListProvider = DoubleCheck.provider(RsrcResultListFactory.create());

        // Adapter built from the view and the shared list, and kept once per component.
        this.rsrcAdapterProvider = DoubleCheck.provider(RsrcAdapterFactory.create(rsrcGxbysdacxModuleProvider, rsrcListProvider));

        // Unlike the other bill-style components, this factory takes the adapter before the list:
        // model, view, error handler, application, image loader, app manager, adapter, list.
        this.presenterProvider = DoubleCheck.provider(RsrcGxbysdacxPresenterFactory.create(
                (javax.inject.Provider) rsrcGxbysdacxModelProvider,
                rsrcGxbysdacxModuleProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider,
                rsrcAdapterProvider,
                rsrcListProvider));

        // Layout manager derived from the view, cached per component.
        this.layoutManagerProvider = DoubleCheck.provider(LayoutManagerFactory4.create(rsrcGxbysdacxModuleProvider));
    }

    /**
     * The presenter is fetched first, which creates and caches the adapter; setAdapter then
     * receives that same adapter.
     */
    private RsrcGxbysdacxActivity injectRsrcGxbysdacxActivity(RsrcGxbysdacxActivity instance) {

        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());

        RsrcGxbysdacxActivity_MembersInjector.setLayoutManager(instance, layoutManagerProvider.get());

        RsrcGxbysdacxActivity_MembersInjector.setAdapter(instance, rsrcAdapterProvider.get());

        return instance;
    }

    /**
     * Repeated calls on one component inject the same cached presenter, layout manager and
     * adapter.
     */
    @Override
    public void inject(RsrcGxbysdacxActivity activity) {
        injectRsrcGxbysdacxActivity(activity);
    }

    /**
     * Setters reject null through checkNotNull, and build() throws IllegalStateException naming
     * whichever of AppComponent or ProgressView was never supplied.
     */
    private static final class Builder implements RsrcGxbysdacxSubcomponent.RsrcGxbysdacxSubcomponentBuilder {

        private AppComponent appComponent;

        private ProgressView view;

        @Override
        public RsrcGxbysdacxSubcomponent.RsrcGxbysdacxSubcomponentBuilder appComponent(AppComponent appComponent) {
            this.setAppComponent(appComponent);
            return this;
        }

        @Override
        public Builder view(ProgressView view) {
            this.setRsrcGxbysdacxModule(view);
            return this;
        }

        @Override
        public RsrcGxbysdacxSubcomponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            // Reached when view() was never called before build().
            if (view == null) {
                throw new IllegalStateException(ProgressView.class.getCanonicalName() + " must be set");
            }
            return new DaggerRsrcGxbysdacxActivityComponent(this);
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder setRsrcGxbysdacxModule(ProgressView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }

    /**
     * Asks AppComponent for the repository manager on every get; a null result throws
     * NullPointerException with the message below.
     */
    private static class RepositoryManagerProvider implements javax.inject.Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            IRepositoryManager provided = appComponent.repositoryManager();
            Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
            return provided;
        }
    }

    private static class GsonProvider implements javax.inject.Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            Gson provided = appComponent.gson();
            Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
            return provided;
        }
    }

    private static class ApplicationProvider implements javax.inject.Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            Application provided = appComponent.application();
            Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
            return provided;
        }
    }

    private static class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            RxErrorHandler provided = appComponent.rxErrorHandler();
            Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
            return provided;
        }
    }

    private static class ImageLoaderProvider implements javax.inject.Provider<ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            ImageLoader provided = appComponent.imageLoader();
            Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
            return provided;
        }
    }

    private static class AppManagerProvider implements javax.inject.Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            AppManager provided = appComponent.appManager();
            Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
            return provided;
        }
    }
}
