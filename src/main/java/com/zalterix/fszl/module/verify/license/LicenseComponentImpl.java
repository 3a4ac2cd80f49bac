/*
 * Implements LicenseComponent by wiring providers once, at construction. The scheduler provider
 * and the repository come from AppComponent and the view from LicenseModule. These feed the
 * presenter factory, whose output the activity injector puts into LicenseActivity. Callers use
 * builder(), set both dependencies, then call build() and inject.
 */
package com.zalterix.fszl.module.verify.license;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.AppComponent;
import com.zalterix.fszl.data.repository2.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final  class LicenseComponentImpl implements LicenseComponent {
  private Provider<SchedulerProvider> schedulersProvider;

  private MembersInjector<LicensePresenter> presenterMembersInjector;

  private Provider<LicenseContract.View2> viewProvider;

  private Provider<DataRepository> repositoryProvider;

  private Provider<LicensePresenter> presenterProvider;

  private MembersInjector<LicenseActivity> activityMembersInjector;

  private LicenseComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is created before the injector or factory that takes it, because those capture
   * the reference when they are created.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.schedulersProvider =
        new Factory<SchedulerProvider>() {
          // Holds the AppComponent from the builder. Each get asks it again, and a null result
          // throws NullPointerException with the given message.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public SchedulerProvider get() {
            return Preconditions.checkNotNull(appComponent.getUtils(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.presenterMembersInjector =
            LicensePresenter_MembersInjector.create(
                    schedulersProvider);

    this.viewProvider = LicenseModule_ProvideViewFactory.create(builder.licenseModule);

    this.repositoryProvider =
            new Factory<DataRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public DataRepository get() {
            return Preconditions.checkNotNull(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // No caching provider wraps this, so every get builds a new LicensePresenter.
    this.presenterProvider =
            LicensePresenter_Factory.create(
                this.presenterMembersInjector, this.viewProvider, this.repositoryProvider);

    this.activityMembersInjector =
            LicenseActivity_MembersInjector.create(
                    schedulersProvider, this.presenterProvider);
  }

  @Override
  public void inject(LicenseActivity licenseActivity) {
    activityMembersInjector.injectMembers(licenseActivity);
  }

  public static final class Builder {
    private LicenseModule licenseModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both dependencies are required; a missing one fails here with IllegalStateException naming
     * its class, before any provider exists.
     */
    public LicenseComponent build() {
      if (licenseModule == null) {
        throw new IllegalStateException(LicenseModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new LicenseComponentImpl(this);
    }

    public Builder setLicenseModule(LicenseModule licenseModule) {
      // The setters reject null at once, so build only catches a setter that was never called.
      this.licenseModule = Preconditions.checkNotNull(licenseModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
