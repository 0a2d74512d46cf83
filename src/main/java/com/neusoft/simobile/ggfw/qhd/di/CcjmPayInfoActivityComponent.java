/*
 * Assembles the objects CcjmPayInfoActivity needs. A Builder collects the AppComponent and the
 * ActivityHolderView, build() creates the component, and inject() fills the activity's presenter,
 * layout manager, adapter and dialog. App-wide services (repository manager, Gson, Application,
 * error handler, image loader, app manager) are read from the AppComponent on each request. The
 * model, list, adapter, presenter, layout manager and dialog are each created at most once per
 * component instance through DoubleCheck. Because of that caching, the presenter is given the same
 * list and adapter providers the activity is filled from, so the adapter it obtains is the one the
 * activity receives.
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
import com.neusoft.simobile.ggfw.qhd.di.module.JfListDialogFactory;
import com.neusoft.simobile.ggfw.qhd.di.module.JfListLayoutManagerFactory;
import com.neusoft.simobile.ggfw.qhd.di.module.JfListAdapterFactory;
import com.neusoft.simobile.ggfw.qhd.di.module.JfListFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.model.CcjmPayInfoModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.CcjmPayInfoModelFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.ccjm.JfListBean;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.CcjmPayInfoPresenter;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.CcjmPayInfoPresenterFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.ccjm.CcjmPayInfoActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.ccjm.CcjmPayInfoActivity_MembersInjector;
import com.neusoft.simobile.ggfw.qhd.contract.ActivityHolderView;
import com.neusoft.simobile.ggfw.qhd.ui.view.adapter.ccjm.JfListAdapter;

import java.util.List;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CcjmPayInfoActivityComponent implements CcjmPayInfoSubcomponent {
    private RepositoryManagerProvider repositoryManagerProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    /**
     * Cached by DoubleCheck: the repository manager, Gson and Application it is built from are
     * read only when the model is first requested, and later requests return that same model.
     */
    private javax.inject.Provider<CcjmPayInfoModel> modelProvider;

    private javax.inject.Provider<ActivityHolderView> viewModuleProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    private ImageLoaderProvider imageLoaderProvider;

    private AppManagerProvider appManagerProvider;

    /**
     * One shared list per component. Both the adapter factory and the presenter factory receive
     * this provider, so any change one of them makes to the list is seen by the other.
     */
    private javax.inject.Provider<List<JfListBean>> jfListProvider;

    private javax.inject.Provider<JfListAdapter> jfAdapterProvider;

    private javax.inject.Provider<CcjmPayInfoPresenter> presenterProvider;

    private javax.inject.Provider<RecyclerView.LayoutManager> layoutManagerProvider;

    private javax.inject.Provider<Dialog> dialogProvider;


    /**
     * Private, so a component can only come from Builder.build(), which has already checked that
     * both inputs are set.
     */
    private CcjmPayInfoActivityComponent(CcjmPayInfoActivityComponent.Builder builder) {
        initialize(builder);
    }

    /**
     * Returns the private Builder typed as the subcomponent's Builder interface. Both appComponent
     * and view must be set before build().
     */
    public static CcjmPayInfoSubcomponent.Builder newBuilder() {
        return new CcjmPayInfoActivityComponent.Builder();
    }
    /**
     * Order matters here. Each factory is handed the provider fields as they stand at that moment,
     * so a field must be assigned before any later line passes it on. Moving the adapter line
     * above the list line, for example, would pass a null list provider.
     */
    private void initialize(final CcjmPayInfoActivityComponent.Builder builder
    ) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.modelProvider = DoubleCheck.provider(CcjmPayInfoModelFactory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // Wraps the view supplied to the builder, so every get() returns that same object. It
        // feeds the adapter, presenter, layout manager and dialog factories.
        this.viewModuleProvider = InstanceFactory.create(builder.view);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.jfListProvider = DoubleCheck.provider(JfListFactory.create());
        this.jfAdapterProvider = DoubleCheck.provider(JfListAdapterFactory.create(this.viewModuleProvider, this.jfListProvider));
        // The raw Provider cast drops the model provider's generic type for this call. The
        // presenter gets the same cached list and adapter providers used for activity injection
        // below.
        this.presenterProvider = DoubleCheck.provider(CcjmPayInfoPresenterFactory.create((javax.inject.Provider) this.modelProvider, this.viewModuleProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider, this.jfListProvider, this.jfAdapterProvider));
        this.layoutManagerProvider = DoubleCheck.provider(JfListLayoutManagerFactory.create(this.viewModuleProvider));
        this.dialogProvider = DoubleCheck.provider(JfListDialogFactory.create(this.viewModuleProvider));
    }

    @Override
    public void inject(CcjmPayInfoActivity activity) {
        injectActivity(activity);
    }

    /**
     * The presenter's get() runs first and, on first use, builds the chain behind it: model, list,
     * adapter and presenter. A later inject on the same component reuses every cached object.
     * inject() ignores the returned instance.
     */
    private CcjmPayInfoActivity injectActivity(CcjmPayInfoActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
        CcjmPayInfoActivity_MembersInjector.injectLayoutManager(instance, this.layoutManagerProvider.get());
        CcjmPayInfoActivity_MembersInjector.injectAdapter(instance, this.jfAdapterProvider.get());
        CcjmPayInfoActivity_MembersInjector.injectDialog(instance, this.dialogProvider.get());
        return instance;
    }

    /**
     * Both setters throw NullPointerException on null at once. build() throws
     * IllegalStateException naming AppComponent or ActivityHolderView if either setter was never
     * called. Calling a setter twice keeps the last value.
     */
    private static final class Builder implements CcjmPayInfoSubcomponent.Builder {
        private ActivityHolderView view;

        private AppComponent appComponent;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder view(ActivityHolderView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public CcjmPayInfoSubcomponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(ActivityHolderView.class.getCanonicalName() + " must be set");
            }
            return new CcjmPayInfoActivityComponent(this);
        }
    }


    /**
     * None of the AppComponent-backed providers caches. Each get() asks the AppComponent again and
     * throws NullPointerException with the given message if the result is null.
     */
    private static class GsonProvider implements javax.inject.Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements javax.inject.Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RepositoryManagerProvider implements javax.inject.Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements javax.inject.Provider<ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppManagerProvider implements javax.inject.Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
