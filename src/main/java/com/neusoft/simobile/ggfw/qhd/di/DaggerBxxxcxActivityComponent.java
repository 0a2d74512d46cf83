/*
 * Builds the object graph for BxxxcxActivity from an AppComponent and a ResultView, then injects a
 * presenter, layout manager, adapter and dialog into it. build() checks that both inputs were set
 * before constructing the component, and the constructor creates every provider once in
 * initialize. Model, list, adapter, presenter, layout manager and dialog are each cached through
 * DoubleCheck, so repeated lookups on one component return the same objects. The nested providers
 * forward to AppComponent each time they are asked and fail on null.
 */
package com.neusoft.simobile.ggfw.qhd.di;

import android.app.Application;
import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.neusoft.simobile.ggfw.qhd.contract.ResultView;
import com.neusoft.simobile.ggfw.qhd.adapter.AgencyRecordAdapter;
import com.neusoft.simobile.ggfw.qhd.di.module.BxxxcxAdapterFactory;
import com.neusoft.simobile.ggfw.qhd.di.module.BxxxcxLayoutManagerFactory;
import com.neusoft.simobile.ggfw.qhd.di.module.BxxxcxListFactory;
import com.neusoft.simobile.ggfw.qhd.di.module.ResultDialogFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.model.BxxxcxModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.BxxxcxModelFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.BXXXCXBean;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.BxxxcxPresenter;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.BxxxcxPresenterFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.BxxxcxActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.BxxxcxActivityMembersInjector;

import java.util.List;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * All provider fields are filled once by initialize and never reassigned afterwards.
 */
public final class DaggerBxxxcxActivityComponent implements BxxxcxComponent {

    private RepositoryManagerProvider repositoryManagerProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    /**
     * Scoped: one BxxxcxModel per component, created on the first get.
     */
    private javax.inject.Provider<BxxxcxModel> bxxxcxModelProvider;

    /**
     * Holds the ResultView given to the builder; this provider returns that exact object on every
     * get.
     */
    private javax.inject.Provider<ResultView> bxxxcxModuleProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    private ImageLoaderProvider imageLoaderProvider;

    private AppManagerProvider appManagerProvider;

    /**
     * The shared record list: the adapter and the presenter receive the same cached instance from
     * this provider.
     */
    private javax.inject.Provider<List<BXXXCXBean>> bxxxcxListProvider;

    private javax.inject.Provider<AgencyRecordAdapter> bxxxcxAdapterProvider;

    private javax.inject.Provider<BxxxcxPresenter> bxxxcxPresenterProvider;

    private javax.inject.Provider<RecyclerView.LayoutManager> layoutManagerProvider;

    private javax.inject.Provider<Dialog> dialogProvider;

    /**
     * Called only by Builder.build once both inputs are known to be non-null.
     */
    private DaggerBxxxcxActivityComponent(Builder builder) {

        initialize(builder);
    }

    public static BxxxcxComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Providers are created so that each factory receives fields that are already assigned; the
     * adapter, for instance, needs the view and list providers created above it.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider =
                new RepositoryManagerProvider(builder.appComponent);

        this.gsonProvider = new GsonProvider(builder.appComponent);

        this.applicationProvider = new ApplicationProvider(builder.appComponent);

        // Model dependencies come from AppComponent-backed providers, which do not cache and query
        // AppComponent on each read.
        this.bxxxcxModelProvider =
                DoubleCheck.provider(BxxxcxModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

        this.bxxxcxModuleProvider = InstanceFactory.create(builder.module);

        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

        this.appManagerProvider = new AppManagerProvider(builder.appComponent);

        this.bxxxcxListProvider = DoubleCheck.provider(BxxxcxListFactory.create());

        // The adapter depends on the view and the list, and DoubleCheck keeps a single adapter per
        // component.
        this.bxxxcxAdapterProvider = DoubleCheck.provider(BxxxcxAdapterFactory.create(bxxxcxModuleProvider, bxxxcxListProvider));

        // The factory expects eight providers in this order: model, view, error handler,
        // application, image loader, app manager, list, adapter.
        this.bxxxcxPresenterProvider = DoubleCheck.provider(BxxxcxPresenterFactory.create(
                (javax.inject.Provider) bxxxcxModelProvider,
                bxxxcxModuleProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider,
                bxxxcxListProvider,
                bxxxcxAdapterProvider));

        // The layout manager and the dialog below are both derived from the same ResultView and
        // cached per component.
        this.layoutManagerProvider = DoubleCheck.provider(BxxxcxLayoutManagerFactory.create(bxxxcxModuleProvider));

        this.dialogProvider = DoubleCheck.provider(ResultDialogFactory.create(bxxxcxModuleProvider));
    }

    /**
     * Fetching the presenter first creates the cached adapter through its factory, so the adapter
     * injected afterwards is the one the presenter holds.
     */
    private BxxxcxActivity injectBxxxcxActivity(BxxxcxActivity instance) {

        BaseActivity_MembersInjector.injectMPresenter(instance, bxxxcxPresenterProvider.get());

        BxxxcxActivityMembersInjector.injectLayoutManager(instance, layoutManagerProvider.get());

        BxxxcxActivityMembersInjector.injectAdapter(instance, bxxxcxAdapterProvider.get());

        BxxxcxActivityMembersInjector.injectDialog(instance, dialogProvider.get());

        return instance;
    }

    /**
     * Repeated inject calls on one component hand out the same cached objects.
     */
    @Override
    public void inject(BxxxcxActivity activity) {
        injectBxxxcxActivity(activity);
    }

    /**
     * Both setters reject null at once via checkNotNull, and build() throws IllegalStateException
     * for any input that was never supplied.
     */
    private static final class Builder implements BxxxcxComponent.Builder {

        private AppComponent appComponent;

        private ResultView module;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.setAppComponent(appComponent);
            return this;
        }

        @Override
        public Builder module(ResultView module) {
            this.setBxxxcxModule(module);
            return this;
        }

        @Override
        public BxxxcxComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            // Reached when module was never called; the message names ResultView.
            if (module == null) {
                throw new IllegalStateException(ResultView.class.getCanonicalName() + " must be set");
            }
            return new DaggerBxxxcxActivityComponent(this);
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder setBxxxcxModule(ResultView module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }

    /**
     * Reads the repository manager from AppComponent on every get; a null return throws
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
