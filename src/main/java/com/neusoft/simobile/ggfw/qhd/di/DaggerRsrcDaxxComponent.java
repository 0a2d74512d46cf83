/*
 * Builds and injects the object graph for RsrcDaxxActivity. The builder collects an AppComponent
 * and a LoadingView, build refuses to proceed unless both are set, and the private constructor
 * runs initialize once to wire every provider. App-wide services are read through small adapter
 * providers that query the AppComponent on each get and reject null. The model, list, adapter,
 * presenter and layout manager are wrapped in DoubleCheck, so each is created once per component
 * and then reused. inject hands those shared objects to the activity.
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
import com.neusoft.simobile.ggfw.qhd.contract.LoadingView;
import com.neusoft.simobile.ggfw.qhd.ui.adapter.DaxxListAdapter;
import com.neusoft.simobile.ggfw.qhd.di.module.RsrcDaxxAdapterFactory;
import com.neusoft.simobile.ggfw.qhd.di.module.RsrcDaxxListFactory;
import com.neusoft.simobile.ggfw.qhd.di.module.RsrcLayoutManagerFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.model.RsrcDaxxModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.RsrcDaxxModelFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.rsrc.RsrcDaxxBean;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.RsrcDaxxPresenter;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.RsrcDaxxPresenterFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.rsrc.RsrcDaxxActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.rsrc.RsrcDaxxActivity_MembersInjector;

import java.util.List;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerRsrcDaxxComponent implements RsrcDaxxComponent
{
    /**
     * Memoized model built on first get from the repository manager, Gson and Application
     * providers; later gets return the same model.
     */
    private Provider<RsrcDaxxModel> rsrcDaxxModelProvider;
    /**
     * Provider of the exact LoadingView given to the builder; every view-dependent factory below
     * receives it.
     */
    private Provider<LoadingView> module;
    /**
     * The six app-service adapters are not memoized: each get asks the AppComponent again.
     */
    private GsonProvider gsonProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private ApplicationProvider applicationProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    /**
     * One content list per component: the adapter factory, the presenter factory and
     * injectActivity all read it through this single memoized provider.
     */
    private Provider<List<RsrcDaxxBean.ContentBean>> rsrcDaxxListProvider;
    private Provider<RsrcDaxxPresenter> presenterProvider;
    private Provider<DaxxListAdapter> daxxListAdapterProvider;
    private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

    public static RsrcDaxxComponent.Builder builder()
    {
        return new Builder();
    }

    /**
     * Order matters: each factory captures the provider fields passed to it at this moment, so a
     * provider must be assigned before any line that hands it on. Moving the list line below the
     * adapter or presenter line would hand over a null field.
     */
    private void initialize(final Builder builder)
    {
        repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        gsonProvider = new GsonProvider(builder.appComponent);
        applicationProvider = new ApplicationProvider(builder.appComponent);
        rsrcDaxxModelProvider = DoubleCheck.provider(RsrcDaxxModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // build has already rejected a null view, so the wrapped instance is never null here.
        module = InstanceFactory.create(builder.module);
        rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        appManagerProvider = new AppManagerProvider(builder.appComponent);
        rsrcDaxxListProvider = DoubleCheck.provider(RsrcDaxxListFactory.create());
        // The adapter needs the view and the list provider, so it must follow the list line.
        daxxListAdapterProvider = DoubleCheck.provider(RsrcDaxxAdapterFactory.create(module, rsrcDaxxListProvider));
        // The presenter gets the model, the view, four app services, the adapter and the same list
        // provider the adapter got; the model provider is passed as a raw Provider.
        presenterProvider = DoubleCheck.provider(RsrcDaxxPresenterFactory.create((Provider) rsrcDaxxModelProvider, module, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, daxxListAdapterProvider, rsrcDaxxListProvider));
        // Built from the view alone and memoized.
        layoutManagerProvider = DoubleCheck.provider(RsrcLayoutManagerFactory.create(module));
    }

    /**
     * Fills the activity in a fixed order: presenter through the base activity injector, then
     * layout manager, adapter and list. The first get on each memoized provider creates its
     * object, and injecting a second activity with the same component hands it the very same
     * presenter, layout manager, adapter and list.
     */
    private RsrcDaxxActivity injectActivity(RsrcDaxxActivity instance)
    {
        BaseActivity_MembersInjector.injectMPresenter(instance, (RsrcDaxxPresenter) presenterProvider.get());
        RsrcDaxxActivity_MembersInjector.setLayoutManager(instance, layoutManagerProvider.get());
        RsrcDaxxActivity_MembersInjector.setAdapter(instance, daxxListAdapterProvider.get());
        RsrcDaxxActivity_MembersInjector.setContentList(instance, rsrcDaxxListProvider.get());
        return instance;
    }

    @Override
    public void inject(RsrcDaxxActivity activity)
    {
        injectActivity(activity);
    }

    /**
     * Private, so instances come only from Builder.build after both inputs are checked.
     */
    private DaggerRsrcDaxxComponent(Builder builder)
    {
        initialize(builder);
    }

    /**
     * Collects the two required inputs. The interface setters delegate to appComponent3 and
     * module3, which do the null checks and return this builder for chaining.
     */
    private static final class Builder
            implements RsrcDaxxComponent.Builder
    {

        private AppComponent appComponent;
        private LoadingView module;

        @Override
        public RsrcDaxxComponent.Builder appComponent(AppComponent appcomponent)
        {
            return appComponent3(appcomponent);
        }

        @Override
        public RsrcDaxxComponent.Builder module(LoadingView loadingview)
        {
            return module3(loadingview);
        }

        /**
         * The app component is checked first, so if neither setter was called the message names
         * AppComponent. Calling only appComponent and then build fails with LoadingView's
         * canonical name followed by " must be set".
         */
        @Override
        public RsrcDaxxComponent build()
        {
            if (appComponent == null)
            {
                throw new IllegalStateException((new StringBuilder()).append(AppComponent.class.getCanonicalName()).append(" must be set").toString());
            }
            if (module == null)
            {
                throw new IllegalStateException((new StringBuilder()).append(LoadingView.class.getCanonicalName()).append(" must be set").toString());
            } else
            {
                return new DaggerRsrcDaxxComponent(this);
            }
        }


        /**
         * checkNotNull throws NullPointerException at once for a null argument, so build's own
         * checks only catch a setter that was never called.
         */
        public Builder appComponent3(AppComponent appcomponent)
        {
            appComponent = (AppComponent)Preconditions.checkNotNull(appcomponent);
            return this;
        }

        /**
         * Same null rule as appComponent3, applied to the view.
         */
        public Builder module3(LoadingView loadingview)
        {
            module = (LoadingView)Preconditions.checkNotNull(loadingview);
            return this;
        }


        private Builder()
        {
        }

    }


    /**
     * Adapts AppComponent.repositoryManager to a Provider with no caching, so every get goes back
     * to the component.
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
     * Same pattern for Gson: fetched on each get, with null rejected by NullPointerException.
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
     * Same pattern for Application, which both the model and the presenter factories receive.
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
     * Same pattern for the RxErrorHandler passed to the presenter.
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
     * Same pattern for the ImageLoader passed to the presenter.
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
     * Same pattern for the AppManager passed to the presenter.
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
