/*
 * Wires up the invalid-coupon screen. The builder collects the screen's module and the app-wide
 * AppComponent. initialize then chains providers so the fragment's presenter is built from the
 * module's view and the app's repository, and is then member-injected with the app's
 * SchedulerProvider. inject hands that presenter to the fragment.
 */
package com.zalterix.fszl.module.wallet.coupon.invalid;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.AppComponent;
import com.zalterix.fszl.data.repository2.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerInvalidCouponComponent implements InvalidCouponComponent {
  private MembersInjector<InvalidCouponPresenter> presenterMembersInjector;

  private Provider<SchedulerProvider> utilsProvider;

  private Provider<CouponContract.View2> viewProvider;

  private Provider<DataRepository> dataManagerProvider;

  private Provider<InvalidCouponPresenter> presenterProvider;

  private MembersInjector<InvalidCouponFragment> fragmentMembersInjector;

  private DaggerInvalidCouponComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each provider must exist before the one that consumes it.
   * presenterProvider needs the view provider, the repository provider and the presenter injector,
   * and the fragment injector needs presenterProvider.
   */
  private void initialize(final Builder builder) {

    // Asks AppComponent on each get. If it returns null, checkNotNull throws a
    // NullPointerException with the given message.
    this.utilsProvider =
        new Factory<SchedulerProvider>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public SchedulerProvider get() {
            return Preconditions.checkNotNull(
                appComponent.getUtils(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.presenterMembersInjector = InvalidCouponPresenter_MembersInjector.create(utilsProvider);

    this.viewProvider = InvalidCouponModule_ProvideViewFactory.create(builder.module);

    this.dataManagerProvider =
        new Factory<DataRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public DataRepository get() {
            return Preconditions.checkNotNull(
                appComponent.getUserRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Nothing is cached here: every get builds a fresh presenter, so each inject call gives the
    // fragment a new one.
    this.presenterProvider =
        InvalidCouponPresenter_Factory.create(
            presenterMembersInjector, viewProvider, dataManagerProvider);

    this.fragmentMembersInjector = InvalidCouponFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(InvalidCouponFragment fragment) {
    fragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private InvalidCouponModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both the module and AppComponent must be set before build. If either is missing, build
     * throws IllegalStateException naming that class.
     */
    public InvalidCouponComponent build() {
      if (module == null) {
        throw new IllegalStateException(
            InvalidCouponModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInvalidCouponComponent(this);
    }

    /**
     * A null module is rejected here, when it is set, rather than later at build.
     */
    public Builder invalidCouponModule(InvalidCouponModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
