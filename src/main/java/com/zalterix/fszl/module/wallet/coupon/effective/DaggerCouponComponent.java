/*
 * Assembles the coupon screen's graph from a CouponModule and an AppComponent. Injecting a
 * fragment builds a presenter from the module's view and the app's repository, then completes it
 * with the app's scheduler provider. The builder requires both inputs before build, and initialize
 * runs once per component, so each component holds its own provider chain.
 */
package com.zalterix.fszl.module.wallet.coupon.effective;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.AppComponent;
import com.zalterix.fszl.data.repository2.DataRepository;

import javax.inject.Provider;

public final class DaggerCouponComponent implements CouponComponent {
  private Provider<CouponContract.CouponView> viewProvider;

  private Provider<SchedulerProvider> helperProvider;

  private dagger.MembersInjector<CouponPresenterImpl> presenterInjector;

  private Provider<DataRepository> repositoryProvider;

  private Provider<CouponPresenterImpl> presenterProvider;

  private dagger.MembersInjector<CouponFragment> fragmentInjector;

  private DaggerCouponComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Order matters: each provider is created before the factory that takes it, ending with the
   * fragment injector that inject uses.
   */
  private void initialize(final Builder builder) {
    this.helperProvider = new Factory<SchedulerProvider>() {
      // Reads the builder's app component once, when this provider is created.
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public SchedulerProvider get() {
        return provideUtils();
      }

      public SchedulerProvider provideUtils() {
        // A null result from getUtils throws here, when a presenter is made, not at build time.
        return Preconditions.checkNotNull(appComponent.getUtils(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.presenterInjector = CouponPresenterImpl_MembersInjector.create(this.helperProvider);
    this.viewProvider = CouponModule_ProvideViewFactory.create(builder.couponModule);
    this.repositoryProvider = new Factory<DataRepository>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public DataRepository get() {
        return provideRepository();
      }

      public DataRepository provideRepository() {
        // The repository comes from getUserRepository and is checked for null each time a
        // presenter is made.
        return Preconditions.checkNotNull(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.presenterProvider = CouponPresenter_Factory.create(this.presenterInjector, this.viewProvider, this.repositoryProvider);
    this.fragmentInjector = CouponFragment_MembersInjector.create(this.presenterProvider);
  }

  @Override
  public void inject(CouponFragment view) {  
    fragmentInjector.injectMembers(view);
  }

  public static final class Builder {
    private CouponModule couponModule;

    private AppComponent appComponent;

    private Builder() {  
    }
  
    public CouponComponent build() {  
      // A missing input fails at build with IllegalStateException naming its type, instead of
      // failing later during injection.
      if (couponModule == null) {
        throw new IllegalStateException(CouponModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCouponComponent(this);
    }
  
    public Builder couponModule(CouponModule couponModule) {  
      // Null is refused at the setter itself through checkNotNull.
      this.couponModule = Preconditions.checkNotNull(couponModule);
      return this;
    }
  
    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
