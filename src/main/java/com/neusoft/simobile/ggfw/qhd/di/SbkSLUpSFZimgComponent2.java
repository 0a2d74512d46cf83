/*
 * Wires and injects SbkSLUpSFZimgActivity's presenter and a Dialog built from an ActivityHostView.
 * The Builder must receive both the AppComponent and the host view before build(). The constructor
 * then links providers: those backed by AppComponent fetch on every call, while the model,
 * presenter and dialog are built lazily once and cached inside this component instance. inject()
 * hands the cached presenter and dialog to the activity, so repeated injection through the same
 * component reuses them.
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
import com.neusoft.simobile.ggfw.qhd.contract.ActivityHostView;
import com.neusoft.simobile.ggfw.qhd.di.module.ActivityHostDialogFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.model.SbkSLUpSFZimgModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.SbkSLUpSFZimgModelFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.SbkSLUpSFZimgPresenter;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.SbkSLUpSFZimgPresenterFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk.SbkSLUpSFZimgActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.sbk.SbkSLUpSFZimgInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each built instance owns its own caches, so two components produce two separate presenters and
 * dialogs.
 */
public final class SbkSLUpSFZimgComponent2 implements SbkSLUpSFZimgComponent{

    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    private Provider<SbkSLUpSFZimgModel> modelProvider;
    /**
     * Always yields the host view given to the Builder. It feeds both the presenter and
     * ActivityHostDialogFactory, so the dialog and presenter share one view.
     */
    private Provider<ActivityHostView> module;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    private Provider<SbkSLUpSFZimgPresenter> presenterProvider;
    private Provider<Dialog> dialogProvider;

    /**
     * Callers get the interface type back, so only appComponent(), module() and build() are usable
     * outside this class.
     */
    public static SbkSLUpSFZimgComponent.Builder builder() {
        return new SbkSLUpSFZimgComponent2.Builder();
    }

    /**
     * Reachable only from Builder.build(), after both inputs have been checked.
     */
    private SbkSLUpSFZimgComponent2(Builder builder) {
        this.initialize(builder);
    }

    /**
     * Each provider is assigned before the factory that consumes it is created; swapping the order
     * would pass null providers into the factories. Nothing is built until the first get() on a
     * DoubleCheck wrapper.
     */
    private void initialize(Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The model is cached by DoubleCheck, so the repository manager, Gson and Application are
        // read from AppComponent only when the model is first built.
        this.modelProvider = DoubleCheck.provider(SbkSLUpSFZimgModelFactory.create(this.repositoryManagerProvider,this.gsonProvider,this.applicationProvider));
        this.module = InstanceFactory.create(builder.module);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Uses createFactory rather than create. The presenter is built lazily once from the
        // cached model, the host view and the AppComponent-backed providers.
        this.presenterProvider = DoubleCheck.provider(SbkSLUpSFZimgPresenterFactory.createFactory((Provider) this.modelProvider,this.module,this.rxErrorHandlerProvider,this.applicationProvider,this.imageLoaderProvider,this.appManagerProvider
        ));
        // The dialog factory receives the host view provider. DoubleCheck caches the resulting
        // Dialog for this component.
        this.dialogProvider = DoubleCheck.provider(ActivityHostDialogFactory.create(this.module));

    }

    /**
     * Builds or reuses the presenter before the dialog, then sets each on the activity.
     */
    private SbkSLUpSFZimgActivity injectActivity(SbkSLUpSFZimgActivity instance) {
        //将presenter 注入给baseActivity 即为我们继承的父类
        BaseActivity_MembersInjector.injectMPresenter(instance,this.presenterProvider.get());
        // The same cached Dialog is given to every activity injected through this component.
        SbkSLUpSFZimgInjector.injectDialog(instance, dialogProvider.get());
        return instance;
    }
    @Override
    public void inject(SbkSLUpSFZimgActivity activity) {
        this.injectActivity(activity);
    }

    /**
     * Stores the two required inputs. A second call to either method replaces the earlier value.
     */
    private static final class Builder implements SbkSLUpSFZimgComponent.Builder{
        private AppComponent appComponent;
        private ActivityHostView module;

        @Override
        public SbkSLUpSFZimgComponent.Builder appComponent(AppComponent appComponent) {
            this.setAppComponent(appComponent);
            return this;
        }

        @Override
        public SbkSLUpSFZimgComponent.Builder module(ActivityHostView hostView) {
            this.setModule(hostView);
            return this;
        }

        @Override
        public SbkSLUpSFZimgComponent build() {

            // A missing AppComponent is reported before a missing view. For example, setting only
            // the view gives "com.jess.arms.di.component.AppComponent must be set".
            if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else if (this.module == null) {
                throw new IllegalStateException(ActivityHostView.class.getCanonicalName() + " must be set");
            } else {
                return new SbkSLUpSFZimgComponent2(this);
            }
        }

        /**
         * checkNotNull throws NullPointerException for a null argument right away, so build() only
         * sees null when a value was never set.
         */
        public SbkSLUpSFZimgComponent2.Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = (AppComponent) Preconditions.checkNotNull(appComponent);
            return this;
        }

        public SbkSLUpSFZimgComponent2.Builder setModule( ActivityHostView hostView) {
            this.module =   ( ActivityHostView) Preconditions.checkNotNull(hostView);
            return this;
        }
    }

    /**
     * Calls AppComponent each time get() runs and stores nothing. A null result throws
     * NullPointerException with the message shown. The other five AppComponent-backed providers
     * below behave the same way.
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
