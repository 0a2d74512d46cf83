/*
 * Dagger component shared by two screens, FwzyYpmlActivity and FwzyZlmlActivity, that wires a
 * single FwzyYpmlPresenter for both. The Builder takes an AppComponent and a ToggleView.
 * initialize() links the providers so that two content lists each feed their own adapter, and the
 * presenter receives both adapters and both lists. Each inject overload fills in the presenter,
 * layout manager and loading dialog, plus the adapter that matches its screen. Cached objects live
 * as long as this component instance, so one instance injecting both screens gives them the same
 * presenter, layout manager and dialog, while AppComponent services are fetched anew on each
 * request.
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
import com.neusoft.simobile.ggfw.qhd.contract.ToggleView;
import com.neusoft.simobile.ggfw.qhd.adapter.ddyd.YpmlAdapter;
import com.neusoft.simobile.ggfw.qhd.adapter.ddyd.ZlmlAdapter;
import com.neusoft.simobile.ggfw.qhd.di.module.ActivityLayoutManagerFactory;
import com.neusoft.simobile.ggfw.qhd.di.module.ContentListFactory;
import com.neusoft.simobile.ggfw.qhd.di.module.ProgressDialogFactory2;
import com.neusoft.simobile.ggfw.qhd.di.module.YpmlAdapterFactory;
import com.neusoft.simobile.ggfw.qhd.di.module.ZlmlListFactory;
import com.neusoft.simobile.ggfw.qhd.di.module.ZlmlPresenterFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.model.FwzyYpmlModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.FwzyYpmlModelFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.fwzy.YpmlBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.fwzy.ZlmlBean;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.FwzyYpmlPresenter;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.FwzyYpmlPresenterFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.fwzy.FwzyYpmlActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.fwzy.FwzyYpmlActivity_MembersInjector;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.fwzy.FwzyZlmlActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.fwzy.FwzyZlmlActivity_MembersInjector;

import java.util.List;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FwzyYpmlComponentImpl implements FwzyComponent {
    private RepositoryManagerProvider repositoryManagerProvider;
    private ApplicationProvider applicationProvider;
    private Provider<FwzyYpmlModel> fwzyYpmlModelProvider;
    /**
     * Wraps the ToggleView from the builder; every get() returns that same view, and each
     * view-based factory below reads it.
     */
    private Provider<ToggleView> module;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private GsonProvider gsonProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    /**
     * Cached, so YpmlAdapter and the presenter share one list object.
     */
    private Provider<List<YpmlBean.ContentBean>> ypmlBeanListProvider;
    private Provider<YpmlAdapter> ypmlAdapterProvider;
    /**
     * Shared in the same way between ZlmlAdapter and the presenter; it is a separate list from the
     * Ypml one.
     */
    private Provider<List<ZlmlBean.ContentBean>> zlmlBeanListProvider;
    private Provider<ZlmlAdapter> zlmlAdapterProvider;
    private Provider<FwzyYpmlPresenter> fwzyYpmlPresenterProvider;
    private Provider<RecyclerView.LayoutManager> showLayoutManagerProvider;
    private Provider<Dialog> showProgressDialogProvider;

    public static FwzyComponent.Builder builder() {
        return new FwzyYpmlComponentImpl.Builder();
    }

    /**
     * Each provider must be assigned before the line that passes it to a factory; otherwise that
     * factory would hold a null provider. No objects are built here, because the DoubleCheck
     * wrappers create their instance on the first get().
     */
    private void initialize(FwzyYpmlComponentImpl.Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.fwzyYpmlModelProvider = DoubleCheck.provider(FwzyYpmlModelFactory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        this.module = InstanceFactory.create(builder.module);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.ypmlBeanListProvider = DoubleCheck.provider(ContentListFactory.create());
        this.ypmlAdapterProvider = DoubleCheck.provider(YpmlAdapterFactory.create(this.module, this.ypmlBeanListProvider));
        this.zlmlBeanListProvider = DoubleCheck.provider(ZlmlListFactory.create());
        // ZlmlPresenterFactory yields the ZlmlAdapter, built from the view and the cached Zlml
        // list.
        this.zlmlAdapterProvider = DoubleCheck.provider(ZlmlPresenterFactory.create(this.module, this.zlmlBeanListProvider));
        // The presenter is built with both adapters and both lists, so one presenter can serve
        // either screen. It is created on the first inject call of either kind.
        this.fwzyYpmlPresenterProvider = DoubleCheck.provider(FwzyYpmlPresenterFactory.createFactory((Provider) this.fwzyYpmlModelProvider, this.module, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider, this.ypmlAdapterProvider, this.zlmlAdapterProvider, this.ypmlBeanListProvider, this.zlmlBeanListProvider));
        // The layout manager and the progress dialog depend only on the ToggleView, so both
        // screens receive the same instances from one component.
        this.showLayoutManagerProvider = DoubleCheck.provider(ActivityLayoutManagerFactory.create(this.module));
        this.showProgressDialogProvider = DoubleCheck.provider(ProgressDialogFactory2.create(this.module));
    }

    /**
     * Getting the presenter first builds both adapters and both lists, even when only this screen
     * is injected. The YpmlAdapter fetched afterwards is that same cached instance.
     */
    private FwzyYpmlActivity injectYpmlMembers(FwzyYpmlActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, (FwzyYpmlPresenter) this.fwzyYpmlPresenterProvider.get());
        FwzyYpmlActivity_MembersInjector.injectLayoutManager(instance, this.showLayoutManagerProvider.get());
        FwzyYpmlActivity_MembersInjector.injectAdapter(instance, this.ypmlAdapterProvider.get());
        FwzyYpmlActivity_MembersInjector.injectLoadingDialog(instance, this.showProgressDialogProvider.get());
        return instance;
    }

    /**
     * Uses the same presenter provider as the Ypml screen but hands this screen the ZlmlAdapter.
     * The dialog is set before the adapter here; because each value comes from its own cached
     * provider, that order has no effect on the result.
     */
    private FwzyZlmlActivity injectZlmlMembers(FwzyZlmlActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, (FwzyYpmlPresenter) this.fwzyYpmlPresenterProvider.get());
        FwzyZlmlActivity_MembersInjector.injectLayoutManager(instance, this.showLayoutManagerProvider.get());
        FwzyZlmlActivity_MembersInjector.injectLoadingDialog(instance, this.showProgressDialogProvider.get());
        FwzyZlmlActivity_MembersInjector.injectAdapter(instance, this.zlmlAdapterProvider.get());
        return instance;
    }

    /**
     * Java picks the overload by the argument's declared type: FwzyZlmlActivity gets the Zlml
     * adapter, and FwzyYpmlActivity gets the Ypml adapter.
     */
    @Override
    public void inject(FwzyZlmlActivity activity) {
        this.injectZlmlMembers(activity);
    }

    @Override
    public void inject(FwzyYpmlActivity activity) {
        this.injectYpmlMembers(activity);
    }

    private FwzyYpmlComponentImpl(FwzyYpmlComponentImpl.Builder builder) {
        this.initialize(builder);
    }

    /**
     * Both values are required. Each build() call makes a new component, so screens injected from
     * different components do not share a presenter.
     */
    private static final class Builder implements FwzyComponent.Builder {
        private AppComponent appComponent;
        private ToggleView module;

        private Builder() {
        }

        @Override
        public FwzyComponent.Builder appComponent(AppComponent appComponent) {
            this.setAppComponent(appComponent);
            return this;
        }

        @Override
        public FwzyComponent.Builder module(ToggleView module) {
            this.setModule(module);
            return this;
        }

        /**
         * appComponent is checked before module, so when both are missing the message names
         * AppComponent.
         */
        @Override
        public FwzyComponent build() {
            if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else if (this.module == null) {
                throw new IllegalStateException(ToggleView.class.getCanonicalName() + " must be set");
            } else {
                return new FwzyYpmlComponentImpl(this);
            }
        }

        /**
         * A null argument fails here with NullPointerException rather than later in build().
         */
        public FwzyYpmlComponentImpl.Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = (AppComponent) Preconditions.checkNotNull(appComponent);
            return this;
        }

        public FwzyYpmlComponentImpl.Builder setModule(ToggleView module) {
            this.module = (ToggleView) Preconditions.checkNotNull(module);
            return this;
        }
    }

    /**
     * Not cached: each get() calls AppComponent again and throws NullPointerException with the
     * given message if the result is null. The sibling providers below do the same for their own
     * service.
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
