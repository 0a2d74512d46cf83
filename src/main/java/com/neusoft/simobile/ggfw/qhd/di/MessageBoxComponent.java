/*
 * Builds the object graph for one activity and five fragments and fills their injected fields. The
 * builder takes an AppComponent and a SwitchPanelView; initialize() then creates the model, three
 * lists, three adapters, the presenter and the layout manager. Each inject call reads cached
 * instances from those providers. All the screens injected by one component instance therefore
 * share one presenter and one layout manager. Adapters are built from the Application and a list,
 * not from the view. The view reaches only the presenter and the layout manager.
 */
package com.neusoft.simobile.ggfw.qhd.di;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.neusoft.simobile.ggfw.qhd.di.module.AccountAdapterFactory;
import com.neusoft.simobile.ggfw.qhd.di.module.AccountListFactory;
import com.neusoft.simobile.ggfw.qhd.di.module.GetTzNewListFactory;
import com.neusoft.simobile.ggfw.qhd.di.module.LayoutManagerProviderFactory;
import com.neusoft.simobile.ggfw.qhd.di.module.PushRecordAdapterFactory;
import com.neusoft.simobile.ggfw.qhd.di.module.PushRecordListFactory;
import com.neusoft.simobile.ggfw.qhd.di.module.TzNewPresenterFactory;
import com.neusoft.simobile.ggfw.qhd.contract.AccountPushModel;
import com.neusoft.simobile.ggfw.qhd.mvp.model.MoreMessageModelFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.AccountBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.PushRecordBean;
import com.neusoft.simobile.ggfw.qhd.mvp.model.entity.message.GetTzNewBean;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.MoreMessagePresenter;
import com.neusoft.simobile.ggfw.qhd.mvp.presenter.MoreMessagePresenterFactory;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.activity.message.MoreMessageActivity;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.fragment.messagbox.BsznFragment;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.fragment.messagbox.BsznFragmentMembersInjector;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.fragment.messagbox.DynamicAccountFragment;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.fragment.messagbox.DynamicAccountFragmentMembersInjector;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.fragment.messagbox.NoticeMessageFragment;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.fragment.messagbox.NoticeMessageFragmentMembersInjector;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.fragment.messagbox.PushMessageFragment;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.fragment.messagbox.PushMessageFragmentMembersInjector;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.fragment.messagbox.RegulationFragment;
import com.neusoft.simobile.ggfw.qhd.mvp.ui.fragment.messagbox.RegulationFragmentMembersInjector;
import com.neusoft.simobile.ggfw.qhd.contract.SwitchPanelView;
import com.neusoft.simobile.ggfw.qhd.ui.notice.TzNewAdapter;
import com.superrecycleview.superlibrary.a.d_2;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Instances come only from builder(), because the constructor is private.
 */
public final class MessageBoxComponent implements MessageBoxComponent2 {
  private ApplicationProvider applicationProvider;

  /**
   * Wraps the SwitchPanelView given to the builder; every get() returns that same object. Only the
   * presenter and the layout manager are built from it.
   */
  private Provider<SwitchPanelView> moduleInstance;

  private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  private GsonProvider gsonProvider;

  /**
   * Two fields share the d_2 type: this one wraps the AccountBean list, and
   * pushRecordAdapterProvider wraps the push record list. Each is a separate cached instance.
   */
  private Provider<d_2> dynamicAdapterProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  /**
   * One TzNewAdapter, cached, is handed to three fragments: Bszn, NoticeMessage and Regulation.
   * All three therefore hold the same adapter object.
   */
  private Provider<TzNewAdapter> cellProvider;

  /**
   * The model factory's result is cast to a raw Provider so it can be stored as a Provider of
   * AccountPushModel.
   */
  private Provider<AccountPushModel> messageModelProvider;

  private Provider<d_2> pushRecordAdapterProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<MoreMessagePresenter> moreMessagePresenterProvider;

  /**
   * Each list provider is cached, so the adapter and the presenter built from it receive the same
   * list object.
   */
  private Provider<List<GetTzNewBean.ContentBean>> getTzNewListProvider;

  private Provider<List<PushRecordBean.ContentBean>> pushRecordListProvider;

  private Provider<List<AccountBean>> accountListProvider;

  private MessageBoxComponent(MessageBoxComponentBuilder builder) {
    initialize(builder);
  }

  public static MessageBoxComponent2.Builder builder() {
    return new MessageBoxComponentBuilder();
  }

  /**
   * Providers are assigned before the factories that read them. Each factory captures the field's
   * value at that moment, so a reordered line would pass null.
   */
  private void initialize(final MessageBoxComponentBuilder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck builds the model on the first get() and reuses it afterwards.
    this.messageModelProvider =
        DoubleCheck.provider((Provider)
            MoreMessageModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.moduleInstance = InstanceFactory.create(builder.module);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Each list comes before its adapter. The adapter factory receives the Application and that
    // list provider.
    this.pushRecordListProvider =
        DoubleCheck.provider(PushRecordListFactory.create());
    this.pushRecordAdapterProvider =
        DoubleCheck.provider(
            PushRecordAdapterFactory.create(applicationProvider, pushRecordListProvider));
    this.accountListProvider = DoubleCheck.provider(AccountListFactory.create());
    this.dynamicAdapterProvider =
        DoubleCheck.provider(
            AccountAdapterFactory.create(applicationProvider, accountListProvider));
    this.getTzNewListProvider =
        DoubleCheck.provider(GetTzNewListFactory.create());
    this.cellProvider =
        DoubleCheck.provider(
            TzNewPresenterFactory.create(applicationProvider, getTzNewListProvider));
    // The presenter receives the model, the view, four AppComponent-backed providers, both d_2
    // adapters, the TzNewAdapter and all three lists. Its first get() builds every one of these
    // not yet created.
    this.moreMessagePresenterProvider =
        DoubleCheck.provider(
            MoreMessagePresenterFactory.create(
                messageModelProvider,
                moduleInstance,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider,
                pushRecordAdapterProvider,
                dynamicAdapterProvider,
                pushRecordListProvider,
                accountListProvider,
                cellProvider,
                getTzNewListProvider));
    // Cached, so all five fragments injected by one component instance receive the same layout
    // manager.
    this.layoutManagerProvider =
        DoubleCheck.provider(LayoutManagerProviderFactory.create(moduleInstance));
  }

  /**
   * Each public method delegates to a private helper suffixed 2, which sets the fields in a fixed
   * order.
   */
  @Override
  public void injectBsznFragment(BsznFragment bsznFragment) {
    injectBsznFragment2(bsznFragment);
  }

  @Override
  public void injectDynamicAccountFragment(DynamicAccountFragment dynamicAccountFragment) {
    injectDynamicAccountFragment2(dynamicAccountFragment);
  }

  @Override
  public void injectPushMessageFragment(PushMessageFragment pushMessageFragment) {
    injectPushMessageFragment2(pushMessageFragment);
  }

  @Override
  public void injectMoreMessageActivity(MoreMessageActivity moreMessageActivity) {
    injectMoreMessageActivity2(moreMessageActivity);
  }

  @Override
  public void injectNoticeMessageFragment(NoticeMessageFragment noticeMessageFragment) {
    injectNoticeMessageFragment2(noticeMessageFragment);
  }

  @Override
  public void injectRegulationFragment(RegulationFragment regulationFragment) {
    injectRegulationFragment2(regulationFragment);
  }

  /**
   * The presenter is set through the base fragment injector. The shared layout manager and the
   * shared TzNewAdapter follow.
   */
  private BsznFragment injectBsznFragment2(BsznFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, moreMessagePresenterProvider.get());
    BsznFragmentMembersInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    BsznFragmentMembersInjector.injectAdapter(instance, cellProvider.get());
    return instance;
  }

  /**
   * Receives the d_2 adapter built over the AccountBean list.
   */
  private DynamicAccountFragment injectDynamicAccountFragment2(
      DynamicAccountFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, moreMessagePresenterProvider.get());
    DynamicAccountFragmentMembersInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    DynamicAccountFragmentMembersInjector.injectAdapter(instance, dynamicAdapterProvider.get());
    return instance;
  }

  /**
   * The activity gets only the presenter. It has no layout manager or adapter fields to fill here.
   */
  private MoreMessageActivity injectMoreMessageActivity2(MoreMessageActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, moreMessagePresenterProvider.get());
    return instance;
  }

  /**
   * Same wiring as BsznFragment, including the same cached TzNewAdapter.
   */
  private NoticeMessageFragment injectNoticeMessageFragment2(NoticeMessageFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, moreMessagePresenterProvider.get());
    NoticeMessageFragmentMembersInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    NoticeMessageFragmentMembersInjector.injectAdapter(instance, cellProvider.get());
    return instance;
  }

  /**
   * Receives the d_2 adapter built over the push record list.
   */
  private PushMessageFragment injectPushMessageFragment2(PushMessageFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, moreMessagePresenterProvider.get());
    PushMessageFragmentMembersInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    PushMessageFragmentMembersInjector.injectAdapter(instance, pushRecordAdapterProvider.get());
    return instance;
  }

  /**
   * Same wiring as BsznFragment, again sharing the one TzNewAdapter.
   */
  private RegulationFragment injectRegulationFragment2(RegulationFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, moreMessagePresenterProvider.get());
    RegulationFragmentMembersInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    RegulationFragmentMembersInjector.injectAdapter(instance, cellProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs. The setters can run in any order and return this, so calls
   * can be chained.
   */
  private static final class MessageBoxComponentBuilder implements MessageBoxComponent2.Builder {
    private AppComponent appComponent;

    private SwitchPanelView module;

    @Override
    public MessageBoxComponentBuilder setAppComponent(AppComponent appComponent) {
      // A null argument fails at once with NullPointerException.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MessageBoxComponentBuilder setActivityModule(SwitchPanelView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public MessageBoxComponent2 build() {
      // Reports a setter that was never called, with IllegalStateException naming the missing
      // type.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(SwitchPanelView.class.getCanonicalName() + " must be set");
      }
      return new MessageBoxComponent(this);
    }
  }

  /**
   * Forwards to appComponent.repositoryManager() on each get(), with no caching. A null result
   * throws NullPointerException with the message shown.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same forwarding pattern, for the Gson instance handed to the model.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same forwarding pattern, for the Application used by the model, the presenter and all three
   * adapters.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same forwarding pattern, for the error handler handed to the presenter.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same forwarding pattern, for the image loader handed to the presenter.
   */
  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same forwarding pattern, for the AppManager handed to the presenter.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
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
