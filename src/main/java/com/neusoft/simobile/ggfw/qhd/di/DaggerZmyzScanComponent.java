/*
 * Builds and injects the object graph for ZmyzScanActivity: a presenter, a loading dialog, an
 * RxPermissions instance and a ConfirmDialog. The builder takes an AppComponent and a
 * PermissionView, build requires both, and the private constructor calls initialize once. App
 * services reach the model and presenter through uncached adapter providers that re-query the
 * AppComponent on every get and reject null. The model, presenter, both dialogs and the
 * permissions object are memoized with DoubleCheck, so one component hands out the same instances
 * each time.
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
import com.neusoft.simobile.ggfw.qhd.contract.PermissionView;
import com.neusoft.simobile.ggfw.qhd.di.module.ProgressDialogFactory;
import com.neusoft.simobile.ggfw.qhd.di.module.RxPermissionsFactory2;
import com.neusoft.simobile.ggfw.qhd.di.module.UiComponentFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.model.ZmyzScanModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.ZmyzScanModelFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.ZmyzScanPresenter;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.ZmyzScanPresenterFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.zmyz.ZmyzScanActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.zmyz.ZmyzScanActivityMembersInjector;
import com.neusoft.ui.dialog.ConfirmDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerZmyzScanComponent implements ZmyzScanComponent
{

    private Provider<ZmyzScanModel> zmyzScanModelProvider;
    /**
     * Provider of the exact PermissionView given to the builder; the presenter and all three UI
     * factories receive it.
     */
    private Provider<PermissionView> module;
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    private Provider<ZmyzScanPresenter> presenterProvider;
    /**
     * Loading dialog from ProgressDialogFactory, built from the view and memoized.
     */
    private Provider<Dialog> dialogProvider;
    /**
     * Built from the view by RxPermissionsFactory2 and memoized.
     */
    private Provider<RxPermissions> rxPermissionsProvider;
    /**
     * Error dialog from UiComponentFactory, also built only from the view.
     */
    private Provider<ConfirmDialog> confirmDialogProvider;

    /**
     * Returns the concrete builder typed as ZmyzScanComponentBuilder; both inputs must be set
     * before build succeeds.
     */
    public static ZmyzScanComponent.ZmyzScanComponentBuilder builder()
    {
        return new Builder();
    }

    /**
     * Providers are assigned before anything that captures them: the app adapters come before the
     * model, and the model and view come before the presenter. The three UI providers depend only
     * on the view, so they follow it.
     */
    private void initialize(final Builder builder)
    {
        repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        gsonProvider = new GsonProvider(builder.appComponent);
        applicationProvider = new ApplicationProvider(builder.appComponent);
        zmyzScanModelProvider = DoubleCheck.provider(ZmyzScanModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        module = InstanceFactory.create(builder.module);
        rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The presenter takes only the model, the view and four app services; the model provider
        // is passed as a raw Provider.
        presenterProvider = DoubleCheck.provider(ZmyzScanPresenterFactory.create((Provider) zmyzScanModelProvider, module, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
        // Each of these three factories is given only the view provider.
        dialogProvider = DoubleCheck.provider(ProgressDialogFactory.create(module));
        rxPermissionsProvider = DoubleCheck.provider(RxPermissionsFactory2.create(module));
        confirmDialogProvider = DoubleCheck.provider(UiComponentFactory.create(module));
    }

    /**
     * Order: presenter through the base activity injector, then the loading dialog, permissions
     * and error dialog. No cast is needed since presenterProvider is already typed
     * ZmyzScanPresenter. The first get creates each memoized object, and a second inject with the
     * same component reuses them.
     */
    private ZmyzScanActivity injectActivity(ZmyzScanActivity instance)
    {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        ZmyzScanActivityMembersInjector.injectLoadingDialog(instance, dialogProvider.get());
        ZmyzScanActivityMembersInjector.injectPermissions(instance, rxPermissionsProvider.get());
        ZmyzScanActivityMembersInjector.injectErrorDialog(instance, confirmDialogProvider.get());
        return instance;
    }


    /**
     * The filled activity returned by injectActivity is not used further here.
     */
    @Override
    public void inject(ZmyzScanActivity zmyzScanActivity) {
        injectActivity(zmyzScanActivity);
    }

    /**
     * Reachable only through Builder.build, after both inputs are checked.
     */
    private DaggerZmyzScanComponent(Builder builder)
    {
        initialize(builder);
    }

    /**
     * Delegates the interface setters to appComponent4 and module4, which reject null and return
     * this builder for chaining.
     */
    private static final class Builder
            implements ZmyzScanComponent.ZmyzScanComponentBuilder
    {

        private AppComponent appComponent;
        private PermissionView module;


        @Override
        public ZmyzScanComponentBuilder appComponent(AppComponent appcomponent)
        {
            return appComponent4(appcomponent);
        }

        @Override
        public ZmyzScanComponentBuilder module(PermissionView permissionview)
        {
            return module4(permissionview);
        }

        /**
         * AppComponent is checked first: with neither set, the message names AppComponent; with
         * only appComponent set, it is PermissionView's canonical name plus " must be set".
         */
        @Override
        public ZmyzScanComponent build()
        {
            if (appComponent == null)
            {
                throw new IllegalStateException((new StringBuilder()).append(AppComponent.class.getCanonicalName()).append(" must be set").toString());
            }
            if (module == null)
            {
                throw new IllegalStateException((new StringBuilder()).append(PermissionView.class.getCanonicalName()).append(" must be set").toString());
            } else
            {
                return new DaggerZmyzScanComponent(this);
            }
        }

        /**
         * checkNotNull throws NullPointerException immediately on null, so build only ever detects
         * a setter that was never called.
         */
        public Builder appComponent4(AppComponent appcomponent)
        {
            appComponent = (AppComponent)Preconditions.checkNotNull(appcomponent);
            return this;
        }

        /**
         * Same null rule for the view.
         */
        public Builder module4(PermissionView permissionview)
        {
            module = (PermissionView)Preconditions.checkNotNull(permissionview);
            return this;
        }


        private Builder()
        {
        }

    }


    /**
     * Uncached adapter from AppComponent.repositoryManager; each get asks the component again.
     */
    private static class RepositoryManagerProvider
            implements Provider<IRepositoryManager>
    {

        private final AppComponent component;

        @Override
        public IRepositoryManager get()
        {
            IRepositoryManager irepositorymanager = component.repositoryManager();
            // A null from the component becomes a NullPointerException at get time instead of
            // being returned to the caller.
            if (irepositorymanager == null)
            {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            } else
            {
                return irepositorymanager;
            }
        }

        RepositoryManagerProvider(AppComponent appcomponent)
        {
            component = appcomponent;
        }
    }


    /**
     * Same pattern for Gson, used only by the model factory here.
     */
    private static class GsonProvider
            implements Provider<Gson>
    {

        private final AppComponent component;

        @Override
        public Gson get()
        {
            Gson gson = component.gson();
            if (gson == null)
            {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            } else
            {
                return gson;
            }
        }

        GsonProvider(AppComponent appcomponent)
        {
            component = appcomponent;
        }
    }


    /**
     * Same pattern for Application, passed to both the model and presenter factories.
     */
    private static class ApplicationProvider
            implements Provider<Application>
    {

        private final AppComponent component;

        @Override
        public Application get()
        {
            Application application = component.application();
            if (application == null)
            {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            } else
            {
                return application;
            }
        }

        ApplicationProvider(AppComponent appcomponent)
        {
            component = appcomponent;
        }
    }


    /**
     * Same pattern for the RxErrorHandler given to the presenter.
     */
    private static class RxErrorHandlerProvider
            implements Provider<RxErrorHandler>
    {

        private final AppComponent component;

        @Override
        public RxErrorHandler get()
        {
            RxErrorHandler rxerrorhandler = component.rxErrorHandler();
            if (rxerrorhandler == null)
            {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            } else
            {
                return rxerrorhandler;
            }
        }

        RxErrorHandlerProvider(AppComponent appcomponent)
        {
            component = appcomponent;
        }
    }


    /**
     * Same pattern for the ImageLoader given to the presenter.
     */
    private static class ImageLoaderProvider
            implements Provider<ImageLoader>
    {

        private final AppComponent component;

        @Override
        public ImageLoader get()
        {
            ImageLoader imageloader = component.imageLoader();
            if (imageloader == null)
            {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            } else
            {
                return imageloader;
            }
        }

        ImageLoaderProvider(AppComponent appcomponent)
        {
            component = appcomponent;
        }
    }


    /**
     * Same pattern for the AppManager given to the presenter.
     */
    private static class AppManagerProvider
            implements Provider<AppManager>
    {

        private final AppComponent component;

        @Override
        public AppManager get()
        {
            AppManager appmanager = component.appManager();
            if (appmanager == null)
            {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            } else
            {
                return appmanager;
            }
        }

        AppManagerProvider(AppComponent appcomponent)
        {
            component = appcomponent;
        }
    }


}
