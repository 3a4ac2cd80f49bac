/*
 * Wires the refund screen's object graph. The builder collects a RefundModule and an AppComponent,
 * and initialize chains providers so that the scheduler and repository come from the AppComponent
 * and the view comes from the module. Each presenter request yields a new RefundPresenter with its
 * members filled, and inject hands such a presenter to a RefundFragment. Both builder inputs must
 * be set before build, or it throws.
 */
package com.zalterix.fszl.module.deposit.refund;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.AppComponent;
import com.zalterix.fszl.data.repository2.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRefundComponent implements RefundComponent {

  private Provider<RefundContract.View2> viewProvider;

  private Provider<SchedulerProvider> utilsProvider;

  private MembersInjector<RefundPresenter> presenterMembersInjector;

  private Provider<DataRepository> repositoryProvider;

  private Provider<RefundPresenter> presenterProvider;

  private MembersInjector<RefundFragment> fragmentMembersInjector;

  private DaggerRefundComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is created before the provider that takes it as an argument, so
   * the presenter provider receives non-null view, repository and injector inputs.
   */
  private void initialize(final Builder builder) {

    // Reads the AppComponent on every get; a null result fails at once with NullPointerException
    // instead of reaching the presenter.
    this.utilsProvider =
        new Factory<SchedulerProvider>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public SchedulerProvider get() {
            return Preconditions.checkNotNull(appComponent.getUtils(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.presenterMembersInjector = RefundPresenter_MembersInjector.create(utilsProvider);

    this.viewProvider = RefundModule_ProvideViewFactory.create(builder.refundModule);

    this.repositoryProvider =
        new Factory<DataRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public DataRepository get() {
            return Preconditions.checkNotNull(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Not wrapped in any caching provider, so each get builds a fresh RefundPresenter and every
    // inject call gives the fragment its own presenter.
    this.presenterProvider =
        RefundPresenter_Factory.create(
            presenterMembersInjector, viewProvider, repositoryProvider);

    this.fragmentMembersInjector =
        RefundFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(RefundFragment fragment) {
    fragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private RefundModule refundModule;

    private AppComponent appComponent;

    private Builder() {}

    public RefundComponent build() {
      // Both checks run before construction, so initialize never reads a null module or component.
      if (refundModule == null) {
        throw new IllegalStateException(RefundModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRefundComponent(this);
    }

    public Builder setRefundModule(RefundModule refundModule) {
      this.refundModule = Preconditions.checkNotNull(refundModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
