/*
 * Wires the custom screen's object graph. initialize builds a chain of providers from the
 * AppComponent and CustomModule given to the Builder, ending in a members injector that sets
 * CustomFragment.presenter. Each later provider takes earlier ones as arguments, so they are
 * created in that order. None of them caches a result, so every inject call builds a fresh
 * CustomPresenter with a repository and SchedulerProvider fetched from AppComponent at that
 * moment.
 */
package com.zalterix.fszl.module.custom;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.AppComponent;
import com.zalterix.fszl.data.repository.DataRepositoryImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCustomComponent implements CustomComponent {
  private Provider<SchedulerProvider> utilsProvider;

  private MembersInjector<CustomPresenter> presenterMembersInjector;

  private Provider<CustomContract.View> viewProvider;

  private Provider<DataRepositoryImpl> dataRepositoryProvider;

  private Provider<CustomPresenter> presenterProvider;

  private MembersInjector<CustomFragment> membersInjector;

  private DaggerCustomComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.utilsProvider =
        new Factory<SchedulerProvider>() {
          // Captures appComponent when the factory is built; each get asks AppComponent again and
          // rejects a null result.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public SchedulerProvider get() {  
            return Preconditions.checkNotNull(
                appComponent.getUtils(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.presenterMembersInjector = CustomPresenter_MembersInjector.create(utilsProvider);

    this.viewProvider = CustomModule_ProvideViewFactory.create(builder.customModule);

    // Same pattern as utilsProvider, but reading AppComponent.getOrderRepository as the
    // DataRepositoryImpl.
    this.dataRepositoryProvider =
        new Factory<DataRepositoryImpl>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public DataRepositoryImpl get() {  
            return Preconditions.checkNotNull(
                appComponent.getOrderRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Needs the members injector, view and repository providers created above; membersInjector
    // below in turn needs this provider.
    this.presenterProvider = CustomPresenter_Factory.create(
        presenterMembersInjector, viewProvider, dataRepositoryProvider);

    this.membersInjector = CustomFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(CustomFragment fragment) {  
    // Each call runs the full chain, so the fragment receives a newly constructed presenter.
    membersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private CustomModule customModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both dependencies are required; build throws IllegalStateException naming the missing one,
     * checking customModule first.
     */
    public CustomComponent build() {
      if (customModule == null) {
        throw new IllegalStateException(
            CustomModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCustomComponent(this);
    }

    public Builder customModule(CustomModule customModule) {
      // Null is rejected at set time, so the checks in build only catch a setter that was never
      // called.
      this.customModule = Preconditions.checkNotNull(customModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
