/*
 * Builds a dependency graph from an AppComponent and a HomeView and injects it into HomeFragment,
 * HomeBigFragment, MineFragment and MineBigFragment. Callers get a ComponentBuilder from
 * builder(), set both inputs, then call build(), which checks them and runs initialize once to
 * create every provider. Each inject call then reads from those providers. The DoubleCheck
 * providers keep one instance per component, so fragments injected by the same component share one
 * presenter, one permissions object, the same adapters and the same four layout managers. The
 * AppComponent-backed providers ask the AppComponent again on each get and throw if it returns
 * null.
 */
package com.neusoft.simobile.ggfw.qhd.di;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.neusoft.simobile.ggfw.qhd.contract.HomeView;
import com.neusoft.simobile.ggfw.qhd.home.HomeViewAdapter;
import com.neusoft.simobile.ggfw.qhd.home.card.HotItemAdapter;
import com.neusoft.simobile.ggfw.qhd.di.module.AltLayoutManagerFactory;
import com.neusoft.simobile.ggfw.qhd.di.module.GridLayoutManagerFactory;
import com.neusoft.simobile.ggfw.qhd.di.module.HomeAdapterFactory;
import com.neusoft.simobile.ggfw.qhd.di.module.HomeItemsAdapterFactory;
import com.neusoft.simobile.ggfw.qhd.di.module.HomeItemsListFactory;
import com.neusoft.simobile.ggfw.qhd.di.module.HomeViewListFactory;
import com.neusoft.simobile.ggfw.qhd.di.module.LayoutManagerFactory3;
import com.neusoft.simobile.ggfw.qhd.di.module.ManagerFactory;
import com.neusoft.simobile.ggfw.qhd.di.module.RxPermissionsFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.model.MainModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.MainModelFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.HomeViewBean;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.MainPresenter;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.MainPresenterFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.fragment.HomeBigFragment;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.fragment.HomeBigFragmentPermissionsInjector;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.fragment.HomeFragment;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.fragment.HomeFragmentInjector;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.fragment.MineBigFragment;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.fragment.MineFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 首页和我的页面的组件实现，负责向各 Fragment 注入依赖
 */
public final class MainFragmentComponent implements MainFragmentComponent2 {

    /**
     * Used by injectHomeFragment to fetch the error handler directly; set near the end of
     * initialize.
     */
    private AppComponent appComponent;
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    private Provider<MainModel> mainModelProvider;
    private Provider<HomeView> viewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    private Provider<List<HomeViewBean>> homeViewListProvider;
    private Provider<HomeViewAdapter> homeViewAdapterProvider;
    private Provider<List<HomeViewBean.ItemsBean>> homeItemsListProvider;
    private Provider<HotItemAdapter> hotItemAdapterProvider;
    private Provider<MainPresenter> mainPresenterProvider;
    private Provider<RxPermissions> rxPermissionsProvider;
    private Provider<RecyclerView.LayoutManager> layoutManagerProvider;
    private Provider<RecyclerView.LayoutManager> altLayoutManagerProvider;
    private Provider<RecyclerView.LayoutManager> gridLayoutManagerProvider;
    private Provider<RecyclerView.LayoutManager> managerProvider;

    /**
     * Returns a fresh builder. Both setAppComponent and setActivityModule must be called before
     * build, or build throws.
     */
    public static MainFragmentComponent2.Builder builder() {
        return new ComponentBuilder();
    }

    /**
     * 创建各依赖的提供者
     */
    private void initialize(ComponentBuilder builder) {
        // Providers are created in dependency order. Each factory below captures the provider
        // objects passed to it, so a provider used before its assignment line would be captured as
        // null and fail on its first get.
        repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        gsonProvider = new GsonProvider(builder.appComponent);
        applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck builds the model on the first get and returns that same instance afterwards.
        // The repository manager, Gson and Application are therefore fetched for it only once.
        mainModelProvider = DoubleCheck.provider(MainModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Wraps the view that the builder already checked for null; every get returns that same
        // object.
        viewProvider = InstanceFactory.create(builder.view);
        rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The home adapter and the presenter are both handed this one cached provider, so every
        // get gives them the same list object.
        homeViewListProvider = DoubleCheck.provider(HomeViewListFactory.create());
        homeViewAdapterProvider = DoubleCheck.provider(HomeAdapterFactory.create(applicationProvider, homeViewListProvider));
        // Likewise shared by the hot-item adapter and the presenter.
        homeItemsListProvider = DoubleCheck.provider(HomeItemsListFactory.create());
        hotItemAdapterProvider = DoubleCheck.provider(HomeItemsAdapterFactory.create(homeItemsListProvider));
        // The raw Provider cast drops the generic type check on the model provider. The presenter
        // is built from the same cached list and adapter providers that HomeFragment is injected
        // from, so it gets the same adapter objects as the fragment.
        mainPresenterProvider = DoubleCheck.provider(MainPresenterFactory.create((Provider) mainModelProvider, viewProvider,
                rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, homeViewListProvider,
                homeViewAdapterProvider, hotItemAdapterProvider, homeItemsListProvider));
        // Built from the view and cached, so HomeFragment and HomeBigFragment injected by one
        // component get the same RxPermissions.
        rxPermissionsProvider = DoubleCheck.provider(RxPermissionsFactory.create(viewProvider));
        appComponent = builder.appComponent;
        // Each of the four layout managers has its own cached provider built from the view. Each
        // later injection reuses the object first made for that slot.
        layoutManagerProvider = DoubleCheck.provider(LayoutManagerFactory3.create(viewProvider));
        altLayoutManagerProvider = DoubleCheck.provider(AltLayoutManagerFactory.create(viewProvider));
        gridLayoutManagerProvider = DoubleCheck.provider(GridLayoutManagerFactory.create(viewProvider));
        managerProvider = DoubleCheck.provider(ManagerFactory.create(viewProvider));
    }

    private HomeBigFragment injectHomeBigFragment(HomeBigFragment fragment) {
        // The presenter is set first, then the permissions helper; both come from cached
        // providers.
        BaseFragment_MembersInjector.injectMPresenter(fragment, mainPresenterProvider.get());
        HomeBigFragmentPermissionsInjector.injectPermissions(fragment, rxPermissionsProvider.get());
        return fragment;
    }

    private HomeFragment injectHomeFragment(HomeFragment fragment) {
        BaseFragment_MembersInjector.injectMPresenter(fragment, mainPresenterProvider.get());
        HomeFragmentInjector.injectPermissions(fragment, rxPermissionsProvider.get());
        // Fetched straight from the AppComponent on each injection rather than through
        // rxErrorHandlerProvider, with the same null check.
        RxErrorHandler handler = appComponent.rxErrorHandler();
        Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable component method");
        HomeFragmentInjector.injectErrorHandler(fragment, handler);
        HomeFragmentInjector.injectFirstLayoutManager(fragment, layoutManagerProvider.get());
        HomeFragmentInjector.injectSecondLayoutManager(fragment, altLayoutManagerProvider.get());
        HomeFragmentInjector.injectThirdLayoutManager(fragment, gridLayoutManagerProvider.get());
        HomeFragmentInjector.injectFourthLayoutManager(fragment, managerProvider.get());
        // injectRepository receives the home view adapter and injectAdapter the hot-item adapter.
        // Both are the cached instances the presenter was built with.
        HomeFragmentInjector.injectRepository(fragment, homeViewAdapterProvider.get());
        HomeFragmentInjector.injectAdapter(fragment, hotItemAdapterProvider.get());
        return fragment;
    }

    /**
     * The Mine fragments receive only the presenter, which they share with the Home fragments of
     * this component.
     */
    private MineBigFragment injectMineBigFragment(MineBigFragment fragment) {
        BaseFragment_MembersInjector.injectMPresenter(fragment, mainPresenterProvider.get());
        return fragment;
    }

    private MineFragment injectMineFragment(MineFragment fragment) {
        BaseFragment_MembersInjector.injectMPresenter(fragment, mainPresenterProvider.get());
        return fragment;
    }

    @Override
    public void inject(HomeFragment fragment) {
        // Each public inject method delegates to its private helper, which returns the fragment it
        // was given.
        injectHomeFragment(fragment);
    }

    @Override
    public void inject(HomeBigFragment fragment) {
        injectHomeBigFragment(fragment);
    }

    @Override
    public void inject(MineBigFragment fragment) {
        injectMineBigFragment(fragment);
    }

    @Override
    public void inject(MineFragment fragment) {
        injectMineFragment(fragment);
    }

    /**
     * Private: instances come only from ComponentBuilder.build, which has already rejected missing
     * inputs.
     */
    private MainFragmentComponent(ComponentBuilder builder) {
        initialize(builder);
    }

    /**
     * Collects the two inputs. The interface setters route through appComponent and view, so a
     * null throws a NullPointerException at once. An input that was never set is caught later in
     * build.
     */
    private static final class ComponentBuilder implements MainFragmentComponent2.Builder {
        private AppComponent appComponent;
        private HomeView view;

        @Override
        public MainFragmentComponent2.Builder setAppComponent(AppComponent component) {
            appComponent(component);
            return this;
        }

        @Override
        public MainFragmentComponent2.Builder setActivityModule(HomeView homeView) {
            view(homeView);
            return this;
        }

        @Override
        public MainFragmentComponent2 build() {
            // Example: calling only setAppComponent and then build fails at the second check, with
            // an IllegalStateException naming HomeView.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(HomeView.class.getCanonicalName() + " must be set");
            }
            return new MainFragmentComponent(this);
        }

        /**
         * Calling it again replaces the stored component; the last non-null value set before build
         * is the one used.
         */
        public ComponentBuilder appComponent(AppComponent component) {
            Preconditions.checkNotNull(component);
            appComponent = component;
            return this;
        }

        public ComponentBuilder view(HomeView homeView) {
            Preconditions.checkNotNull(homeView);
            view = homeView;
            return this;
        }
    }

    /**
     * Not cached: each get asks the AppComponent again and throws a NullPointerException if it
     * returns null. The five providers below work the same way for their own types.
     */
    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            IRepositoryManager manager = appComponent.repositoryManager();
            Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable component method");
            return manager;
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            Gson gson = appComponent.gson();
            Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
            return gson;
        }
    }

    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            Application application = appComponent.application();
            Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
            return application;
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            RxErrorHandler handler = appComponent.rxErrorHandler();
            Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable component method");
            return handler;
        }
    }

    private static class ImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            ImageLoader loader = appComponent.imageLoader();
            Preconditions.checkNotNull(loader, "Cannot return null from a non-@Nullable component method");
            return loader;
        }
    }

    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            AppManager manager = appComponent.appManager();
            Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable component method");
            return manager;
        }
    }
}
