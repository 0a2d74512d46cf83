/*
 * Assembles the bill screen's objects and hands them to a BillActivity. The Builder collects an
 * AppComponent and an ActivityView, and build() refuses to proceed without both. The constructor
 * then runs initialize once, creating providers in dependency order. inject() pulls the presenter,
 * layout manager, adapter and dialog from those providers and writes them into the activity.
 * Providers wrapped in DoubleCheck build their object on the first get and return that same object
 * afterwards, so the presenter and the activity share one adapter and one list. The six nested
 * provider classes read app-wide objects from AppComponent on every call.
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
import com.neusoft.simobile.ggfw.qhd.contract.ActivityView;
import com.neusoft.simobile.ggfw.qhd.ui.view.adapter.ccjm.BillListAdapter;
import com.neusoft.simobile.ggfw.qhd.di.module.BillAdapterFactory;
import com.neusoft.simobile.ggfw.qhd.di.module.BillListFactory;
import com.neusoft.simobile.ggfw.qhd.di.module.DialogFactory;
import com.neusoft.simobile.ggfw.qhd.di.module.ListLayoutManagerFactory2;
import com.neusoft.simobile.ggfw.qhd.mvp.model.BillModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.BillModelFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ccjm.BillBean;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.BillPresenter;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.BillPresenterFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.ccjm.BillActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.ccjm.BillActivity_MembersInjector;

import java.util.List;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each instance keeps its object graph in the provider fields below, all of which are assigned by
 * initialize during construction.
 */
public final class DaggerBillActivityComponent implements BillComponent {

    private RepositoryManagerProvider repositoryManagerProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    /**
     * Scoped provider: the first get creates the BillModel, and every later get on this component
     * returns that same model.
     */
    private javax.inject.Provider<BillModel> billModelProvider;

    /**
     * Wraps the view passed to the builder, so every consumer (adapter, presenter, layout manager,
     * dialog) receives that one object.
     */
    private javax.inject.Provider<ActivityView> billModuleProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    private ImageLoaderProvider imageLoaderProvider;

    private AppManagerProvider appManagerProvider;

    /**
     * One cached list feeds both the adapter factory and the presenter factory, so both hold the
     * same List instance.
     */
    private javax.inject.Provider<List<BillBean>> billListProvider;

    private javax.inject.Provider<BillListAdapter> billAdapterProvider;

    private javax.inject.Provider<BillPresenter> presenterProvider;

    private javax.inject.Provider<RecyclerView.LayoutManager> layoutManagerProvider;

    private javax.inject.Provider<Dialog> dialogProvider;

    /**
     * Reachable only through Builder.build, which has already verified that both inputs are
     * non-null.
     */
    private DaggerBillActivityComponent(Builder builder) {

        initialize(builder);
    }

    public static BillComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Statement order is required: each factory call reads provider fields assigned above it, and
     * moving a line earlier would hand it a null provider.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider =
                new RepositoryManagerProvider(builder.appComponent);

        this.gsonProvider = new GsonProvider(builder.appComponent);

        this.applicationProvider = new ApplicationProvider(builder.appComponent);

        // The AppComponent-backed providers are not cached, so the model factory asks AppComponent
        // afresh for each dependency it reads.
        this.billModelProvider =
                DoubleCheck.provider(BillModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

        this.billModuleProvider = InstanceFactory.create(builder.module);

        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

        this.appManagerProvider = new AppManagerProvider(builder.appComponent);

        this.billListProvider = DoubleCheck.provider(BillListFactory.create());

        // The adapter is built from the view and the shared list; DoubleCheck keeps one adapter
        // for the component's lifetime.
        this.billAdapterProvider = DoubleCheck.provider(BillAdapterFactory.create(billModuleProvider, billListProvider));

        // Arguments must follow the factory's parameter order: model, view, error handler,
        // application, image loader, app manager, list, adapter.
        this.presenterProvider = DoubleCheck.provider(BillPresenterFactory.create(
                (javax.inject.Provider) billModelProvider,
                billModuleProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider,
                billListProvider,
                billAdapterProvider));

        this.layoutManagerProvider = DoubleCheck.provider(ListLayoutManagerFactory2.create(billModuleProvider));

        this.dialogProvider = DoubleCheck.provider(DialogFactory.create(billModuleProvider));
    }

    /**
     * Asking for the presenter first also creates the cached adapter, so the adapter injected two
     * steps later is the one the presenter already holds.
     */
    private BillActivity injectBillActivity(BillActivity instance) {

        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());

        BillActivity_MembersInjector.injectLayoutManager(instance, layoutManagerProvider.get());

        BillActivity_MembersInjector.injectAdapter(instance, billAdapterProvider.get());

        BillActivity_MembersInjector.injectDialog(instance, dialogProvider.get());

        return instance;
    }

    /**
     * A second call on the same component injects the same cached presenter, adapter and dialog
     * into that activity.
     */
    @Override
    public void inject(BillActivity activity) {
        injectBillActivity(activity);
    }

    /**
     * The setters reject null immediately through checkNotNull, while build() reports any input
     * that was never set with an IllegalStateException naming its type.
     */
    private static final class Builder implements BillComponent.Builder {

        private AppComponent appComponent;

        private ActivityView module;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.setAppComponent(appComponent);
            return this;
        }

        @Override
        public Builder module(ActivityView module) {
            this.setBillModule(module);
            return this;
        }

        @Override
        public BillComponent build() {
            // Example: builder().module(view).build() without appComponent fails here, before any
            // provider exists.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (module == null) {
                throw new IllegalStateException(ActivityView.class.getCanonicalName() + " must be set");
            }
            return new DaggerBillActivityComponent(this);
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder setBillModule(ActivityView module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }

    /**
     * Delegates to AppComponent on every get with no caching; a null result throws
     * NullPointerException carrying the message below.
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
