/*
 * Dagger component that injects SbkSLUpPhotoimgActivity with a presenter, an RxPermissions
 * instance and the app's RxErrorHandler. The Builder takes an AppComponent and an ActivityView2.
 * initialize() wires the providers and also keeps the AppComponent itself, which the injection
 * step reads directly for the error handler. The model, presenter and RxPermissions are created
 * once per component instance, on first use. The other app-wide services are fetched from
 * AppComponent on each request.
 */
package com.neusoft.simobile.ggfw.qhd.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.neusoft.simobile.ggfw.qhd.contract.ActivityView2;
import com.neusoft.simobile.ggfw.qhd.di.module.RxPermissionsFactory3;
import com.neusoft.simobile.ggfw.qhd.mvp.model.SbkSLUpPhotoimgModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.SbkSLUpPhotoimgModelFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.SbkSLUpPhotoimgPresenter;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.SbkSLUpPhotoimgPresenterFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk.SbkSLUpPhotoimgActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk.SbkSLUpPhotoimgInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SbkSLUpPhotoimgComponentImpl implements SbkSLUpPhotoimgActivityComponent {
    private RepositoryManagerProvider repositoryManagerProvider;
    private ApplicationProvider applicationProvider;
    private Provider<SbkSLUpPhotoimgModel> sbkSLUpPhotoimgModelProvider;
    /**
     * Wraps the ActivityView2 from the builder; both the presenter factory and the RxPermissions
     * factory read this same view.
     */
    private Provider<ActivityView2> module;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private GsonProvider gsonProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    private Provider<SbkSLUpPhotoimgPresenter> sbkSLUpPhotoimgPresenterProvider;
    private Provider<RxPermissions> rxPermissionsProvider;
    /**
     * Kept so that injectSbkSLUpPhotoimgActivity can ask it for the RxErrorHandler directly
     * instead of going through rxErrorHandlerProvider.
     */
    private AppComponent appComponent;

    public static SbkSLUpPhotoimgActivityComponent.Builder builder() {
        return new SbkSLUpPhotoimgComponentImpl.Builder();
    }

    /**
     * Each provider is assigned before a factory receives it; reordering would pass a null
     * provider. appComponent is stored last, which works because it is only read during injection,
     * after the constructor has finished.
     */
    private void initialize(SbkSLUpPhotoimgComponentImpl.Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.sbkSLUpPhotoimgModelProvider = DoubleCheck.provider(SbkSLUpPhotoimgModelFactory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        this.module = InstanceFactory.create(builder.module);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Unlike the Fwzy components, this presenter gets no list or adapter, only the model, the
        // view and the app-wide services.
        this.sbkSLUpPhotoimgPresenterProvider = DoubleCheck.provider(SbkSLUpPhotoimgPresenterFactory.create((Provider) this.sbkSLUpPhotoimgModelProvider, this.module, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
        // Built only from the view and cached, so repeated injections from this component share
        // one RxPermissions.
        this.rxPermissionsProvider = DoubleCheck.provider(RxPermissionsFactory3.create(this.module));
        this.appComponent = builder.appComponent;
    }

    /**
     * The presenter is fetched first, which also builds the cached model. The error handler is not
     * cached: each call asks AppComponent anew and throws NullPointerException if it returns null.
     * Whether it is the same object the presenter received depends on what AppComponent returns.
     */
    private SbkSLUpPhotoimgActivity injectSbkSLUpPhotoimgActivity(SbkSLUpPhotoimgActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, (SbkSLUpPhotoimgPresenter) this.sbkSLUpPhotoimgPresenterProvider.get());
        SbkSLUpPhotoimgInjector.injectPermissions(instance, this.rxPermissionsProvider.get());
        SbkSLUpPhotoimgInjector.injectErrorHandler(instance, (RxErrorHandler) Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Injecting a second activity with this component reuses the cached presenter and
     * RxPermissions.
     */
    @Override
    public void inject(SbkSLUpPhotoimgActivity activity) {
        this.injectSbkSLUpPhotoimgActivity(activity);
    }

    private SbkSLUpPhotoimgComponentImpl(SbkSLUpPhotoimgComponentImpl.Builder builder) {
        this.initialize(builder);
    }

    /**
     * Both values are required. Each build() call yields an independent component with its own
     * cached presenter, model and RxPermissions.
     */
    private static final class Builder implements SbkSLUpPhotoimgActivityComponent.Builder {
        private AppComponent appComponent;
        private ActivityView2 module;

        private Builder() {
        }

        @Override
        public SbkSLUpPhotoimgActivityComponent.Builder appComponent(AppComponent appComponent) {
            this.setAppComponent(appComponent);
            return this;
        }

        @Override
        public SbkSLUpPhotoimgActivityComponent.Builder module(ActivityView2 module) {
            this.setModule(module);
            return this;
        }

        /**
         * appComponent is checked before module, so when both are missing the message names
         * AppComponent.
         */
        @Override
        public SbkSLUpPhotoimgActivityComponent build() {
            if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else if (this.module == null) {
                throw new IllegalStateException(ActivityView2.class.getCanonicalName() + " must be set");
            } else {
                return new SbkSLUpPhotoimgComponentImpl(this);
            }
        }

        /**
         * Null fails here with NullPointerException, before build() runs its IllegalStateException
         * checks.
         */
        public SbkSLUpPhotoimgComponentImpl.Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = (AppComponent) Preconditions.checkNotNull(appComponent);
            return this;
        }

        public SbkSLUpPhotoimgComponentImpl.Builder setModule(ActivityView2 module) {
            this.module = (ActivityView2) Preconditions.checkNotNull(module);
            return this;
        }
    }

    /**
     * Not cached: each get() calls AppComponent again, and a null result throws
     * NullPointerException with the given message. The providers below follow the same pattern.
     */
    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return (IRepositoryManager) Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return (Gson) Preconditions.checkNotNull(this.appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return (Application) Preconditions.checkNotNull(this.appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return (RxErrorHandler) Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return (ImageLoader) Preconditions.checkNotNull(this.appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return (AppManager) Preconditions.checkNotNull(this.appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
