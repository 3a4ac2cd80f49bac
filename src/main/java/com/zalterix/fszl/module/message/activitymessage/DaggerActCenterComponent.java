/*
 * Wires the injection graph for ActCenterFragment. The builder collects an AppComponent and an
 * ActCenterModule. initialize() then chains the providers in dependency order: the
 * SchedulerProvider and the repository come from AppComponent, the view comes from the module, the
 * presenter factory combines them with the presenter members injector, and the fragment injector
 * sits on top. inject() runs the fragment injector, so each call builds a new presenter; nothing
 * in this class caches instances. The AppComponent adapters call its getters on every get() and
 * reject null.
 */
package com.zalterix.fszl.module.message.activitymessage;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.AppComponent;
import com.zalterix.fszl.data.repository.DataRepositoryImpl;

public final class DaggerActCenterComponent implements ActCenterComponent {
  private dagger.MembersInjector<ActCenterFragment> fragmentInjector;
  private javax.inject.Provider<SchedulerProvider> appManagerProvider;
  private dagger.MembersInjector<ActCenterPresenter> presenterInjector;
  private javax.inject.Provider<DataRepositoryImpl> repositoryProvider;
  private javax.inject.Provider<ActCenterContract.ActCenterViewContract> viewProvider;
  private javax.inject.Provider<ActCenterPresenter> presenterProvider;

  /**
   * Private, so an instance can only come from builder().build(), which has already checked that
   * both inputs are set.
   */
  private DaggerActCenterComponent(DaggerActCenterComponent_Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static DaggerActCenterComponent_Builder builder() {
    return new DaggerActCenterComponent_Builder();
  }

  /**
   * The order matters because each create() call captures the current field value: assigning
   * presenterProvider before repositoryProvider, for example, would hand the factory a null
   * provider.
   */
  private void initialize(final DaggerActCenterComponent_Builder builder) {
    this.appManagerProvider = new AppComponent_getUtilsProvider(builder.appComponent);
    this.presenterInjector = ActCenterPresenter_MembersInjector.create(appManagerProvider);
    this.viewProvider = ActCenterModule_ProvideViewFactory.create(builder.actCenterModule);
    this.repositoryProvider = new AppComponent_getOrderRepositoryProvider(builder.appComponent);
    this.presenterProvider = ActCenterPresenter_Factory.create(presenterInjector, viewProvider, repositoryProvider);
    this.fragmentInjector = ActCenterFragment_MembersInjector.create(presenterProvider);

  }

  @Override
 public void inject(ActCenterFragment fragment) {
    // Delegates to the fragment injector, which creates a fresh presenter through
    // presenterProvider and assigns it to the fragment.
    fragmentInjector.injectMembers(fragment);

  }

  private static class AppComponent_getUtilsProvider implements javax.inject.Provider<SchedulerProvider> {
    private final AppComponent appComponent;
    AppComponent_getUtilsProvider(AppComponent appComponent) {
      this.appComponent = appComponent;

    }

    @Override
    public SchedulerProvider get() {
      // If AppComponent.getUtils() returns null, this throws a NullPointerException instead of
      // passing null to the presenter injector.
      return dagger.internal.Preconditions.checkNotNull(appComponent.getUtils(), "Cannot return null from a non-@Nullable component method");
    }

  }

  private static class AppComponent_getOrderRepositoryProvider implements javax.inject.Provider<DataRepositoryImpl> {
    private final AppComponent appComponent;
    AppComponent_getOrderRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;

    }

    @Override
    public DataRepositoryImpl get() {
      // If AppComponent.getOrderRepository() returns null, this throws a NullPointerException
      // before the presenter is constructed.
      return dagger.internal.Preconditions.checkNotNull(appComponent.getOrderRepository(), "Cannot return null from a non-@Nullable component method");
    }

  }

  public static final class DaggerActCenterComponent_Builder {
    private ActCenterModule actCenterModule;

    private AppComponent appComponent;

    private DaggerActCenterComponent_Builder() {
    }

    /**
     * Both inputs are required, and a missing one throws an IllegalStateException naming its
     * class.
     */
    public ActCenterComponent build() {
      if (actCenterModule == null) {
        throw new IllegalStateException(ActCenterModule.class.getCanonicalName() + " must be set");
       }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
       }
      return new DaggerActCenterComponent(this);
    }

    public DaggerActCenterComponent_Builder actCenterModule(ActCenterModule actCenterModule) {
      // Passing null throws immediately, instead of failing later in build().
      this.actCenterModule = dagger.internal.Preconditions.checkNotNull(actCenterModule);
      return this;
    }

    public DaggerActCenterComponent_Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

  }

}
