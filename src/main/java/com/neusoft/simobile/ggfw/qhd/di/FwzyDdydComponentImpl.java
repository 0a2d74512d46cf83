/*
 * Dagger component that fills FwzyDdydActivity's injected fields: a presenter, a RecyclerView
 * layout manager, a list adapter and a loading dialog. The Builder collects an AppComponent and a
 * SwitchView, and build() checks that both are present. The constructor then runs initialize() to
 * wire the providers, and inject() pulls each object from them. App-wide services such as the
 * repository manager, Gson, Application, RxErrorHandler, ImageLoader and AppManager are read from
 * AppComponent on every request. The model, content list, adapter, presenter, layout manager and
 * dialog are each created once per component instance and reused after that.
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
import com.neusoft.simobile.ggfw.qhd.contract.SwitchView;
import com.neusoft.simobile.ggfw.qhd.adapter.ddyd.DdydAdapter;
import com.neusoft.simobile.ggfw.qhd.di.module.DdydContentListFactory;
import com.neusoft.simobile.ggfw.qhd.di.module.DdydPresenterFactory;
import com.neusoft.simobile.ggfw.qhd.di.module.ResultLayoutManagerFactory;
import com.neusoft.simobile.ggfw.qhd.di.module.ShowDialogFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.model.FwzyDdydModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.FwzyDdydModelFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.fwzy.DdydBean;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.FwzyDdydPresenter;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.FwzyDdydPresenterFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.fwzy.FwzyDdydActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.fwzy.FwzyDdydActivity_MembersInjector;

import java.util.List;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FwzyDdydComponentImpl implements FwzyDdydActivityComponent {
    private RepositoryManagerProvider repositoryManagerProvider;
    private ApplicationProvider applicationProvider;
    private Provider<FwzyDdydModel> fwzyDdydModelProvider;
    /**
     * Wraps the SwitchView given to the builder so that factories can take it as a Provider; every
     * get() returns that same view object.
     */
    private Provider<SwitchView> module;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private GsonProvider gsonProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    /**
     * Cached, so the adapter and the presenter receive the same list object, and changes made
     * through one are visible through the other.
     */
    private Provider<List<DdydBean.ContentBean>> ddydBeanListProvider;
    private Provider<DdydAdapter> ddydAdapterProvider;
    private Provider<FwzyDdydPresenter> fwzyDdydPresenterProvider;
    private Provider<RecyclerView.LayoutManager> layoutManagerProvider;
    private Provider<Dialog> showDialogProvider;

    /**
     * Callers must set appComponent and module before build(), or build() throws
     * IllegalStateException.
     */
    public static FwzyDdydActivityComponent.Builder builder() {
        return new FwzyDdydComponentImpl.Builder();
    }

    /**
     * Order matters here: each factory takes provider fields that must already be assigned. For
     * example, the model factory takes the repository, Gson and Application providers built on the
     * lines above, so moving a line below its first user would pass a null provider. Nothing is
     * created yet; each DoubleCheck wrapper builds its object on the first get() and returns that
     * same object afterwards.
     */
    private void initialize(FwzyDdydComponentImpl.Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.fwzyDdydModelProvider = DoubleCheck.provider(FwzyDdydModelFactory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        this.module = InstanceFactory.create(builder.module);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.ddydBeanListProvider = DoubleCheck.provider(DdydContentListFactory.create());
        // DdydPresenterFactory supplies the DdydAdapter here, built from the view and the cached
        // list.
        this.ddydAdapterProvider = DoubleCheck.provider(DdydPresenterFactory.create(this.module, this.ddydBeanListProvider));
        // The presenter takes the model, the view, the app-wide services and the same list and
        // adapter instances that the activity later receives, because all of them come from cached
        // providers.
        this.fwzyDdydPresenterProvider = DoubleCheck.provider(FwzyDdydPresenterFactory.create((Provider) this.fwzyDdydModelProvider, this.module, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider, this.ddydBeanListProvider, this.ddydAdapterProvider));
        // The layout manager and the dialog are built only from the SwitchView passed to the
        // builder.
        this.layoutManagerProvider = DoubleCheck.provider(ResultLayoutManagerFactory.create(this.module));
        this.showDialogProvider = DoubleCheck.provider(ShowDialogFactory.create(this.module));
    }

    /**
     * The first call triggers creation: getting the presenter builds the model, list and adapter,
     * so the adapter fetched two lines later is the instance the presenter already holds.
     */
    private FwzyDdydActivity injectFwzyDdydActivity(FwzyDdydActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, (FwzyDdydPresenter) this.fwzyDdydPresenterProvider.get());
        FwzyDdydActivity_MembersInjector.injectLayoutManager(instance, this.layoutManagerProvider.get());
        FwzyDdydActivity_MembersInjector.injectAdapter(instance, this.ddydAdapterProvider.get());
        FwzyDdydActivity_MembersInjector.injectLoadingDialog(instance, this.showDialogProvider.get());
        return instance;
    }

    /**
     * Calling this again with another activity instance hands over the same cached presenter,
     * layout manager, adapter and dialog.
     */
    @Override
    public void inject(FwzyDdydActivity activity) {
        injectFwzyDdydActivity(activity);
    }

    private FwzyDdydComponentImpl(FwzyDdydComponentImpl.Builder builder) {
        this.initialize(builder);
    }

    /**
     * Both values are required. build() can be called more than once, and each call produces a
     * separate component with its own cached objects.
     */
    private static final class Builder implements FwzyDdydActivityComponent.Builder {
        private AppComponent appComponent;
        private SwitchView module;

        private Builder() {
        }

        @Override
        public FwzyDdydActivityComponent.Builder appComponent(AppComponent appComponent) {
            this.setAppComponent(appComponent);
            return this;
        }

        @Override
        public FwzyDdydActivityComponent.Builder module(SwitchView module) {
            this.setModule(module);
            return this;
        }

        /**
         * appComponent is checked before module, so when both are missing the message names
         * AppComponent.
         */
        @Override
        public FwzyDdydActivityComponent build() {
            if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else if (this.module == null) {
                throw new IllegalStateException(SwitchView.class.getCanonicalName() + " must be set");
            } else {
                return new FwzyDdydComponentImpl(this);
            }
        }

        /**
         * A null argument is rejected here with a NullPointerException, before build() runs its
         * IllegalStateException checks.
         */
        public FwzyDdydComponentImpl.Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = (AppComponent) Preconditions.checkNotNull(appComponent);
            return this;
        }

        public FwzyDdydComponentImpl.Builder setModule(SwitchView module) {
            this.module = (SwitchView) Preconditions.checkNotNull(module);
            return this;
        }
    }

    /**
     * Not cached: each get() asks AppComponent again, and a null result throws
     * NullPointerException with the given message. The other AppComponent-backed providers below
     * follow the same pattern for their own service.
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
