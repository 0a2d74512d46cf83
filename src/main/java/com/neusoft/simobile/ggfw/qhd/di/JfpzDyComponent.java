/*
 * Builds and injects the objects JfpzDyActivity needs: its presenter and a dialog. A Builder
 * collects the shared AppComponent and the ActivityOnlyView, and the constructor wires a chain of
 * providers once. Providers for application-wide objects ask AppComponent again on every get().
 * The model, presenter and dialog providers are wrapped in DoubleCheck, so each is built at most
 * once per component instance and then reused. Callers must call builder(), set both inputs, call
 * build(), then call injectJfpzDyActivity().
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
import com.neusoft.simobile.ggfw.qhd.contract.ActivityOnlyView;
import com.neusoft.simobile.ggfw.qhd.di.module.ActivityOnlyDialogFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.model.JfpzDyModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.JfpzDyModelFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.JfpzDyPresenter;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.JfpzDyPresenterFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.ccjm.JfpzDyActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.ccjm.JfpzDyActivity_MembersInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * One instance holds one cached model, presenter and dialog, so a screen that needs fresh ones
 * must build a new component.
 */
public final class JfpzDyComponent implements JfpzDyActivityComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    private Provider<JfpzDyModel> modelProvider;
    /**
     * Wraps the view given to the Builder. InstanceFactory returns that same object on every
     * get(), and it feeds both the presenter factory and the dialog factory.
     */
    private Provider<ActivityOnlyView> module;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    private Provider<JfpzDyPresenter> presenterProvider;
    private Provider<Dialog> dialogProvider;

    /**
     * Returns the builder typed as the interface, so code outside this class can only use
     * appComponent(), module() and build().
     */
    public static JfpzDyActivityComponent.Builder builder() {
        return new JfpzDyComponent.Builder();
    }

    /**
     * Only Builder.build() reaches this, after it has checked that both inputs are set.
     */
    private JfpzDyComponent(Builder builder) {
        this.initialize(builder);
    }

    /**
     * Order matters here: a provider must be assigned before any factory that takes it is created.
     * For example, modelProvider must exist before the presenter factory, and module before the
     * dialog factory. The DoubleCheck wrappers delay building until their first get().
     */
    private void initialize(Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck keeps the first model built, so every later get() returns that same
        // instance.
        this.modelProvider = DoubleCheck.provider(JfpzDyModelFactory.create(this.repositoryManagerProvider,this.gsonProvider,this.applicationProvider));
        this.module = InstanceFactory.create(builder.module);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The presenter gets the cached model, the view and the AppComponent-backed providers.
        // DoubleCheck makes this one presenter per component.
        this.presenterProvider = DoubleCheck.provider(JfpzDyPresenterFactory.create((Provider) this.modelProvider,this.module,this.rxErrorHandlerProvider,this.applicationProvider,this.imageLoaderProvider,this.appManagerProvider));
        // ActivityOnlyDialogFactory receives the view, not the activity. The Dialog it builds is cached,
        // so repeated injection reuses it.
        this.dialogProvider = DoubleCheck.provider(ActivityOnlyDialogFactory.create(this.module));
    }

    /**
     * Fetches the presenter first, which triggers its first build, then fetches the dialog and
     * sets both on the activity. Injecting two activities through one component gives both the
     * same presenter and dialog.
     */
    private JfpzDyActivity injectActivity(JfpzDyActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
        JfpzDyActivity_MembersInjector.injectDialog(instance, this.dialogProvider.get());
        return instance;
    }

    @Override
    public void injectJfpzDyActivity(JfpzDyActivity jfpzDyActivity) {
        this.injectActivity(jfpzDyActivity);
    }

    /**
     * Holds the two required inputs until build(). Setting one twice keeps the last value.
     */
    private static final class Builder implements JfpzDyActivityComponent.Builder{
        private AppComponent appComponent;
        private ActivityOnlyView module;

        @Override
        public JfpzDyActivityComponent.Builder appComponent(AppComponent appComponent) {
            this.setAppComponent(appComponent);
            return this;
        }

        @Override
        public JfpzDyActivityComponent.Builder module(ActivityOnlyView view) {
            this.setModule(view);
            return this;
        }

        @Override
        public JfpzDyActivityComponent build() {
            // An input that was never set fails here with IllegalStateException. For example,
            // skipping appComponent() gives "com.jess.arms.di.component.AppComponent must be set".
            // appComponent is checked before module.
            if(appComponent == null)
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            if(module == null)
                throw new IllegalStateException(ActivityOnlyView.class.getCanonicalName() + " must be set");
            return new JfpzDyComponent(this);
        }

        /**
         * Rejects null at once with NullPointerException from checkNotNull, so build() only sees
         * null for an input that was never set.
         */
        public JfpzDyComponent.Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = (AppComponent) Preconditions.checkNotNull(appComponent);
            return this;
        }

        public JfpzDyComponent.Builder setModule(ActivityOnlyView view) {
            this.module = (ActivityOnlyView) Preconditions.checkNotNull(view);
            return this;
        }
    }

    /**
     * Asks AppComponent on every call and caches nothing. A null from AppComponent becomes a
     * NullPointerException with the message below. The Gson, Application, RxErrorHandler,
     * ImageLoader and AppManager providers follow the same pattern.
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
