/*
 * Builds the object graph for NotProcessedFragment by hand. Builder collects a NotProcessedModule
 * and an AppComponent. initialize then chains providers so that the scheduler and repository come
 * from AppComponent and the view comes from the module. inject hands the fragment to the members
 * injector, which builds a presenter from that chain. No provider here caches its result, so each
 * injection creates a new presenter.
 */
package com.zalterix.fszl.module.peccancy.notProcessed;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.AppComponent;
import com.zalterix.fszl.data.repository2.DataRepository;

public final class NotProcessedComponentImpl implements NotProcessedComponent {
  private dagger.MembersInjector<NotProcessedFragment> fragmentMembersInjector;

  private javax.inject.Provider<NotProcessedPresenter> presenterProvider;

  private javax.inject.Provider<SchedulerProvider> schedulerProvider;

  private dagger.MembersInjector<NotProcessedPresenter> presenterMembersInjector;

  private javax.inject.Provider<PeccancyContract.View2> viewProvider;

  private javax.inject.Provider<DataRepository> dataManagerProvider;

  private NotProcessedComponentImpl(Builder builder) {
    // The assert only runs when assertions are enabled; the constructor is private and called only
    // from build(), which passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each anonymous factory copies appComponent from the builder when it is created and queries
    // it again on every get(). A null from AppComponent raises NullPointerException with this
    // message instead of reaching the presenter.
    this.schedulerProvider =
        new dagger.internal.Factory<SchedulerProvider>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public SchedulerProvider get() {
            return dagger.internal.Preconditions.checkNotNull(
                appComponent.getUtils(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.presenterMembersInjector = NotProcessedPresenterMembersInjector.create(schedulerProvider);

    this.viewProvider = NotProcessedModule_ProvideViewFactory.create(builder.module);

    this.dataManagerProvider =
        new dagger.internal.Factory<DataRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public DataRepository get() {
            return dagger.internal.Preconditions.checkNotNull(
                appComponent.getUserRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Built only after presenterMembersInjector, viewProvider and dataManagerProvider are
    // assigned, because create() keeps the references it receives; called earlier, it would
    // capture null.
    this.presenterProvider =
        NotProcessedPresenter_Factory.create(
            presenterMembersInjector, viewProvider, dataManagerProvider);

    // Must follow presenterProvider for the same reason. presenterProvider is not wrapped in any
    // caching provider, so every get() through this injector constructs a fresh presenter.
    this.fragmentMembersInjector = NotProcessedFragmentMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(NotProcessedFragment fragment) {
    fragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private NotProcessedModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both values must be set before build(). For example, builder().module(m).build() without
     * appComponent throws IllegalStateException naming AppComponent.
     */
    public NotProcessedComponent build() {
      if (module == null) {
        throw new IllegalStateException(NotProcessedModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new NotProcessedComponentImpl(this);
    }

    /**
     * Null is rejected at once, so build() only sees a missing value when the setter was never
     * called.
     */
    public Builder module(NotProcessedModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
