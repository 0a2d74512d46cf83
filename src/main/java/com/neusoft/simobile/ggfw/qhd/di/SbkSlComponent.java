/*
 * Wires and injects SbkSLInformationEntryAcitivity's presenter and a Gson helper. A Builder must
 * be given the AppComponent and a SbkLoadView. The constructor then creates the providers, caching
 * the model and presenter per component through DoubleCheck, and keeps the AppComponent itself.
 * During injection the presenter is set first, then the Gson is read directly from AppComponent
 * and set on the activity. There is no dialog in this graph.
 */
package com.neusoft.simobile.ggfw.qhd.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.neusoft.simobile.ggfw.qhd.contract.SbkLoadView;
import com.neusoft.simobile.ggfw.qhd.mvp.model.SbkSlModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.SbkSlModelFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.SbkSlPresenter;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.SbkSlPresenterFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk.SbkSLInformationEntryAcitivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk.SbkSLInformationEntryInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each instance keeps one model and one presenter. Injecting several activities through it shares
 * them.
 */
public final class SbkSlComponent implements SbkSLInformationEntryComponent {
    /**
     * Kept only so injectActivity can ask for Gson. It is assigned at the end of initialize, which
     * finishes before any injection can run.
     */
    private AppComponent appComponent;
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    private Provider<SbkSlModel> modelProvider;
    /**
     * Returns the SbkLoadView supplied to the Builder on every get(). That view reaches the
     * presenter factory.
     */
    private Provider<SbkLoadView> module;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    private Provider<SbkSlPresenter> presenterProvider;

    /**
     * The interface return type limits callers outside this class to appComponent(), module() and
     * build().
     */
    public static SbkSLInformationEntryComponent.Builder builder() {
        return new SbkSlComponent.Builder();
    }

    private SbkSlComponent(Builder builder) {
        this.initialize(builder);
    }

    /**
     * Providers are created before the factories that take them. The model and presenter stay
     * unbuilt until the presenter's first get().
     */
    private void initialize(Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck keeps the first model, so it is built once per component no matter how often
        // the presenter asks.
        this.modelProvider = DoubleCheck.provider(SbkSlModelFactory.create(this.repositoryManagerProvider,this.gsonProvider,this.applicationProvider));
        this.module = InstanceFactory.create(builder.module);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The presenter is cached the same way, so every injected activity from this component
        // gets the identical presenter.
        this.presenterProvider = DoubleCheck.provider(SbkSlPresenterFactory.create((Provider) this.modelProvider,this.module,this.rxErrorHandlerProvider,this.applicationProvider,this.imageLoaderProvider,this.appManagerProvider));
        this.appComponent = builder.appComponent;
    }

    /**
     * Sets the presenter before the Gson helper. A failure fetching Gson therefore leaves the
     * presenter already assigned on the activity.
     */
    private SbkSLInformationEntryAcitivity injectActivity(SbkSLInformationEntryAcitivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
        // Reads Gson straight from AppComponent on each injection instead of through gsonProvider.
        // A null result throws NullPointerException with the given message.
        SbkSLInformationEntryInjector.injectHelper(instance, (Gson) Preconditions.checkNotNull(this.appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @Override
    public void injectSbkSLInformationEntryAcitivity(SbkSLInformationEntryAcitivity sbkSLInformationEntryAcitivity) {
        this.injectActivity(sbkSLInformationEntryAcitivity);
    }

    /**
     * Collects the AppComponent and the view. A repeated call keeps only the latest value.
     */
    private static final class Builder implements SbkSLInformationEntryComponent.Builder{
        private AppComponent appComponent;
        private SbkLoadView module;

        @Override
        public SbkSLInformationEntryComponent.Builder appComponent(AppComponent appComponent) {
            this.setAppComponent(appComponent);
            return this;
        }

        @Override
        public SbkSLInformationEntryComponent.Builder module(SbkLoadView view) {
            this.setModule(view);
            return this;
        }

        @Override
        public SbkSLInformationEntryComponent build() {
            // A skipped appComponent() fails with "com.jess.arms.di.component.AppComponent must be
            // set". A skipped module() fails with the SbkLoadView canonical name plus " must be
            // set".
            if(appComponent == null)
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            if(module == null)
                throw new IllegalStateException(SbkLoadView.class.getCanonicalName() + " must be set");
            return new SbkSlComponent(this);
        }

        /**
         * A null argument throws NullPointerException here, before build() is reached.
         */
        public SbkSlComponent.Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = (AppComponent) Preconditions.checkNotNull(appComponent);
            return this;
        }

        public SbkSlComponent.Builder setModule(SbkLoadView view) {
            this.module = (SbkLoadView) Preconditions.checkNotNull(view);
            return this;
        }
    }

    /**
     * Forwards to AppComponent on every get() without caching. A null answer becomes a
     * NullPointerException with the message shown. The remaining AppComponent providers below work
     * identically.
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
