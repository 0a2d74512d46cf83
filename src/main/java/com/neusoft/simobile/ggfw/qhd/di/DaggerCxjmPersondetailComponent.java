/*
 * Wires CxjmPersondetailActivity from two builder inputs: the AppComponent supplies app-wide
 * objects through small adapter providers, and the OrderView is wrapped as an instance provider.
 * initialize() chains these into a model provider, then a presenter provider and a dialog
 * provider. Each of those three is wrapped in DoubleCheck, so it builds its object once and
 * returns that same object afterwards. inject() puts the cached presenter and dialog into the
 * activity. The Builder requires both inputs to be set before the constructor runs, since
 * initialize() reads them directly.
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
import com.neusoft.simobile.ggfw.qhd.contract.OrderView;
import com.neusoft.simobile.ggfw.qhd.di.module.ActivityDialogFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.model.CxjmPersondetailModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.CxjmPersondetailModelFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.CxjmPersondetailPresenter;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.CxjmPersondetailPresenterFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.ccjm.CxjmPersondetailActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.ccjm.CxjmPersondetailActivity_MembersInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements DaggerCxjmComponent: builds the model, presenter and dialog for CxjmPersondetailActivity from an
 * AppComponent and an OrderView, with one cached set per component instance.
 */
public final class DaggerCxjmPersondetailComponent implements DaggerCxjmComponent {
    /**
     * This field and the other AppComponent-backed providers below cache nothing: each get() asks
     * the AppComponent again.
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    /**
     * DoubleCheck-wrapped: the first get() builds the model, and later calls return that same
     * instance.
     */
    private Provider<CxjmPersondetailModel> modelProvider;
    /**
     * Holds the OrderView passed to the builder; despite the name it is the view, and both the
     * presenter factory and the dialog factory use it.
     */
    private Provider<OrderView> module;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    /**
     * Cached per component, so injecting a second activity through the same component hands it the
     * presenter already given to the first.
     */
    private Provider<CxjmPersondetailPresenter> presenterProvider;
    private Provider<Dialog> dialogProvider;
    /**
     * Callers must set the AppComponent and the OrderView on the returned builder before calling
     * build().
     */
    public static DaggerCxjmComponent.Builder builder() {
        return new DaggerCxjmPersondetailComponent.Builder();
    }

    /**
     * Private, so instances come only from Builder.build(), which has already checked both inputs.
     */
    private DaggerCxjmPersondetailComponent(Builder builder) {
        this.initialize(builder);
    }
    /**
     * Order matters because each factory receives the provider fields' current values. The
     * repository, Gson and application providers must be assigned before the model factory, and
     * module before the presenter and dialog factories; otherwise null would be captured.
     */
    private void initialize(Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.modelProvider = DoubleCheck.provider(CxjmPersondetailModelFactory.create(this.repositoryManagerProvider,this.gsonProvider,this.applicationProvider));
        this.module = InstanceFactory.create(builder.module);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The raw Provider cast hands the concrete-model provider to the presenter factory without
        // its generic type.
        this.presenterProvider = DoubleCheck.provider(CxjmPersondetailPresenterFactory.create((Provider) this.modelProvider,this.module,this.rxErrorHandlerProvider,this.applicationProvider,this.imageLoaderProvider,this.appManagerProvider));
        // The dialog is built from the same OrderView instance that the presenter gets.
        this.dialogProvider = DoubleCheck.provider(ActivityDialogFactory.create(this.module));
    }
    /**
     * Sets the presenter first, then the dialog; both come from cached providers, so repeated
     * calls set the same two objects.
     */
    private CxjmPersondetailActivity injectActivity(CxjmPersondetailActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
        CxjmPersondetailActivity_MembersInjector.injectDialog(instance, this.dialogProvider.get());
        return instance;
    }

    @Override
    public void inject(CxjmPersondetailActivity activity) {
        this.injectActivity(activity);
    }

    /**
     * Reached only through builder(); the interface methods delegate to the public setters, so
     * both paths apply the same null checks.
     */
    private static final class Builder implements DaggerCxjmComponent.Builder{
        private AppComponent appComponent;
        private OrderView module;

        @Override
        public DaggerCxjmComponent.Builder appComponent(AppComponent appComponent) {
            this.setAppComponent(appComponent);
            return this;
        }

        @Override
        public DaggerCxjmComponent.Builder module(OrderView view) {
            this.setModule(view);
            return this;
        }

        @Override
        public DaggerCxjmComponent build() {
            // Catches inputs that were never set; a null passed to a setter has already been
            // rejected there with a NullPointerException. For example, setting only the
            // AppComponent makes build() throw an IllegalStateException whose message is
            // OrderView's canonical name followed by " must be set".
            if(appComponent == null)
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            if(module == null)
                throw new IllegalStateException(OrderView.class.getCanonicalName() + " must be set");
            return new DaggerCxjmPersondetailComponent(this);
        }
        public DaggerCxjmPersondetailComponent.Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = (AppComponent) Preconditions.checkNotNull(appComponent);
            return this;
        }

        public DaggerCxjmPersondetailComponent.Builder setModule(OrderView view) {
            this.module = (OrderView) Preconditions.checkNotNull(view);
            return this;
        }
    }
    /**
     * Each of these nested providers adapts one AppComponent accessor to Provider. It fails with a
     * NullPointerException carrying the given message if the accessor returns null.
     */
    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public IRepositoryManager get() {
            return (IRepositoryManager) Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public Gson get() {
            return (Gson) Preconditions.checkNotNull(this.appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public Application get() {
            return (Application) Preconditions.checkNotNull(this.appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public RxErrorHandler get() {
            return (RxErrorHandler) Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public ImageLoader get() {
            return (ImageLoader) Preconditions.checkNotNull(this.appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public AppManager get() {
            return (AppManager) Preconditions.checkNotNull(this.appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
