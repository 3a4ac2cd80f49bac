/*
 * Builds the object graph for the verify-step screen. The builder collects the module, which
 * supplies the view, and the app component, which supplies the scheduler provider and the data
 * repository. initialize wires the providers in dependency order. inject hands the activity to the
 * activity injector, which passes it the scheduler provider and a newly built presenter. No
 * provider caches its value, so each presenter request creates a new presenter.
 */
package com.zalterix.fszl.module.verify.step;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.AppComponent;
import com.zalterix.fszl.data.repository2.DataRepository;

public final class DaggerVerifyStepComponent implements VerifyStepComponent {
  private MembersInjector<VerifyStepActivity> membersInjector;

  private Provider<SchedulerProvider> utilsProvider;

  private Provider<DataRepository> repositoryProvider;

  private MembersInjector<VerifyStepPresenter> presenterLazy;

  private Provider<VerifyStepPresenter> presenterProvider;

  private Provider<VerifyStepContract.View2> viewProvider;

  private DaggerVerifyStepComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Asks the app component on every get instead of holding a value, and a null result throws
    // with the quoted message.
    this.utilsProvider = new Factory<SchedulerProvider>() {
      private final AppComponent appComponent;

      {
        // Copied in the instance initializer, which runs when the anonymous class is built, while
        // the builder is still in reach.
        this.appComponent = builder.appComponent;
      }

      @Override
      public SchedulerProvider get() {
        return Preconditions.checkNotNull(appComponent.getUtils(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Must be assigned before presenterProvider, which takes it as an argument; with the order
    // swapped, the factory would capture null.
    this.presenterLazy = VerifyStepPresenter_MembersInjector.create(utilsProvider);

    this.viewProvider = VerifyStepModule_ProvideViewFactory.create(builder.verifyStepModule);

    this.repositoryProvider = new Factory<DataRepository>() {
      private final AppComponent appComponent;

      {
        this.appComponent = builder.appComponent;
      }

      @Override
      public DataRepository get() {
        return Preconditions.checkNotNull(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Combines the member injector, the view and the repository; the presenter factory builds from
    // these.
    this.presenterProvider = VerifyStepPresenter_Factory.create(presenterLazy, viewProvider, repositoryProvider);

    this.membersInjector = VerifyStepActivity_MembersInjector.create(utilsProvider, presenterProvider);
  }

  @Override
  public void inject(VerifyStepActivity activity) {
    membersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private VerifyStepModule verifyStepModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public VerifyStepComponent build() {
      // build refuses to finish unless both parts were set, and names the missing class in the
      // message.
      if (verifyStepModule == null) {
        throw new IllegalStateException(VerifyStepModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVerifyStepComponent(this);
    }

    public Builder setVerifyStepModule(VerifyStepModule verifyStepModule) {
      // The setters reject null at once, so the checks in build only catch parts that were never
      // set.
      this.verifyStepModule = Preconditions.checkNotNull(verifyStepModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
