/*
 * Builds and injects the object graph for ZmyzClsqActivity, which receives a presenter, two
 * adapters, two layout managers and a loading dialog. The builder takes an AppComponent and a
 * ProgressView3, build requires both, and the private constructor calls initialize once. App
 * services come through uncached adapter providers that query the AppComponent on each get and
 * reject null. The model, both lists, both adapters, the presenter, both layout managers and the
 * dialog are memoized with DoubleCheck per component. Each list provider is shared between its
 * adapter and the presenter.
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
import com.neusoft.simobile.ggfw.qhd.contract.ProgressView3;
import com.neusoft.simobile.ggfw.qhd.zmyz.adapter.ZmyzApplyAdapter;
import com.neusoft.simobile.ggfw.qhd.di.module.ZmyzApplyAdapterFactory;
import com.neusoft.simobile.ggfw.qhd.di.module.ZmyzApplyItemsListModule;
import com.neusoft.simobile.ggfw.qhd.di.module.ZmyzDialogFactory;
import com.neusoft.simobile.ggfw.qhd.di.module.ZmyzGridLayoutManagerFactory;
import com.neusoft.simobile.ggfw.qhd.di.module.ZmyzLayoutManagerFactory;
import com.neusoft.simobile.ggfw.qhd.di.module.ZmyzProofAdapterFactory;
import com.neusoft.simobile.ggfw.qhd.di.module.ZmyzProofListFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.model.ZmyzClsqModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.ZmyzClsqModelFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.zmyz.ZmyzApplyItemsBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.zmyz.ZmyzGetProofBean;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.ZmyzClsqPresenter;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.ZmyzClsqPresenterFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.zmyz.ZmyzClsqActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.zmyz.ZmyzClsqActivityMembersInjector;

import java.util.List;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerZmyzClsqComponent implements ZmyzClsqComponent
{

    private Provider<ZmyzClsqModel> zmyzClsqModelProvider;
    private Provider<ProgressView3> module;
    private GsonProvider gsonProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private ApplicationProvider applicationProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    /**
     * Memoized item list; the same provider feeds applyAdapterProvider and the presenter.
     */
    private Provider<List<ZmyzApplyItemsBean>> applyItemsProvider;
    /**
     * Memoized proof list; the same provider feeds proofAdapterProvider and the presenter.
     */
    private Provider<List<ZmyzGetProofBean>> proofListProvider;
    private Provider<ZmyzApplyAdapter> applyAdapterProvider;
    /**
     * Typed only as RecyclerView.Adapter, unlike the concrete type of the apply adapter.
     */
    private Provider<RecyclerView.Adapter> proofAdapterProvider;
    private Provider<ZmyzClsqPresenter> presenterProvider;
    private Provider<RecyclerView.LayoutManager> layoutManagerProvider;
    /**
     * Built by a different factory from the first layout manager; each of the two is memoized on
     * its own.
     */
    private Provider<RecyclerView.LayoutManager> secondLayoutManagerProvider;
    private Provider<Dialog> dialogProvider;

    public static com.neusoft.simobile.ggfw.qhd.di.ZmyzClsqComponent.Builder builder()
    {
        return new Builder();
    }

    /**
     * Assignment order follows dependencies: the app-service adapters come before the model, both
     * lists before their adapters, and both adapters before the presenter. Each factory captures
     * the provider fields as they stand when it is created.
     */
    private void initialize(final Builder builder)
    {
        repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        gsonProvider = new GsonProvider(builder.appComponent);
        applicationProvider = new ApplicationProvider(builder.appComponent);
        zmyzClsqModelProvider = DoubleCheck.provider(ZmyzClsqModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        module = InstanceFactory.create(builder.module);
        rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        appManagerProvider = new AppManagerProvider(builder.appComponent);
        applyItemsProvider = DoubleCheck.provider(ZmyzApplyItemsListModule.create());
        proofListProvider = DoubleCheck.provider(ZmyzProofListFactory.create());
        // The item adapter uses the view and the item list; the next line pairs the proof adapter
        // with the proof list the same way.
        applyAdapterProvider = DoubleCheck.provider(ZmyzApplyAdapterFactory.create(module, applyItemsProvider));
        proofAdapterProvider = DoubleCheck.provider(ZmyzProofAdapterFactory.create(module, proofListProvider));
        // The presenter gets the model, the view, four app services, both lists and both adapters,
        // using the same list providers the adapters were given; the model provider is passed as a
        // raw Provider.
        presenterProvider = DoubleCheck.provider(ZmyzClsqPresenterFactory.create((Provider) zmyzClsqModelProvider, module, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, applyItemsProvider, proofListProvider, applyAdapterProvider, proofAdapterProvider));
        // The two layout managers and the dialog depend only on the view, and nothing in
        // initialize reads them, so they can come last.
        layoutManagerProvider = DoubleCheck.provider(ZmyzLayoutManagerFactory.create(module));
        secondLayoutManagerProvider = DoubleCheck.provider(ZmyzGridLayoutManagerFactory.create(module));
        dialogProvider = DoubleCheck.provider(ZmyzDialogFactory.create(module));
    }

    /**
     * Fills the activity: presenter first through the base activity injector, then both layout
     * managers, both adapters and the loading dialog. No list is passed to the activity directly
     * here. The first get creates each memoized object, and a second inject with the same
     * component hands over the same instances.
     */
    private ZmyzClsqActivity injectActivity(ZmyzClsqActivity instance)
    {
        BaseActivity_MembersInjector.injectMPresenter(instance, (ZmyzClsqPresenter) presenterProvider.get());
        ZmyzClsqActivityMembersInjector.injectLayoutManager(instance, layoutManagerProvider.get());
        ZmyzClsqActivityMembersInjector.injectSecondLayoutManager(instance, secondLayoutManagerProvider.get());
        ZmyzClsqActivityMembersInjector.injectAdapter(instance, applyAdapterProvider.get());
        ZmyzClsqActivityMembersInjector.injectSecondAdapter(instance, proofAdapterProvider.get());
        ZmyzClsqActivityMembersInjector.injectLoadingDialog(instance, dialogProvider.get());
        return instance;
    }

    @Override
    public void inject(ZmyzClsqActivity activity)
    {
        injectActivity(activity);
    }

    /**
     * Reachable only through Builder.build, after both inputs are checked.
     */
    private DaggerZmyzClsqComponent(Builder builder)
    {
        initialize(builder);
    }

    /**
     * Holds the two required inputs. The interface setters delegate to appComponent2 and module2,
     * which reject null and return this builder.
     */
    private static final class Builder
            implements com.neusoft.simobile.ggfw.qhd.di.ZmyzClsqComponent.Builder
    {

        private AppComponent appComponent;
        private ProgressView3 module;

        @Override
        public ZmyzClsqComponent.Builder appComponent(AppComponent appcomponent)
        {
            return appComponent2(appcomponent);
        }

        @Override
        public ZmyzClsqComponent.Builder module(ProgressView3 progressview3)
        {
            return module2(progressview3);
        }

        /**
         * AppComponent is checked first: with neither set, the message names AppComponent; with
         * only appComponent set, it is ProgressView3's canonical name plus " must be set".
         */
        @Override
        public ZmyzClsqComponent build()
        {
            if (appComponent == null)
            {
                throw new IllegalStateException((new StringBuilder()).append(AppComponent.class.getCanonicalName()).append(" must be set").toString());
            }
            if (module == null)
            {
                throw new IllegalStateException((new StringBuilder()).append(ProgressView3.class.getCanonicalName()).append(" must be set").toString());
            } else
            {
                return new DaggerZmyzClsqComponent(this);
            }
        }

        /**
         * Preconditions.checkNotNull throws NullPointerException straight away on null, so build's
         * checks only ever see a field that was never set.
         */
        public Builder appComponent2(AppComponent appcomponent)
        {
            appComponent = (AppComponent)Preconditions.checkNotNull(appcomponent);
            return this;
        }

        /**
         * Same null rule for the view.
         */
        public Builder module2(ProgressView3 progressview3)
        {
            module = (ProgressView3)Preconditions.checkNotNull(progressview3);
            return this;
        }


        private Builder()
        {
        }

    }

    /**
     * Uncached adapter from AppComponent.repositoryManager; each get queries the component anew.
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
     * Same pattern for Gson, which goes only to the model factory here.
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
     * Same pattern for Application, which the model and presenter factories both receive.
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
