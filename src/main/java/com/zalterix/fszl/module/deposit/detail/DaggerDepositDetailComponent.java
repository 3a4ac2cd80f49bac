/*
 * Wires the object graph for the deposit detail screen. The builder collects a DepositDetailModule
 * and an AppComponent, and initialize chains providers from them. The scheduler provider feeds the
 * presenter's members injector; the module supplies the view and the app component supplies the
 * repository. Those three feed the presenter factory, which feeds the fragment injector. Nothing
 * is cached, so each inject builds a new presenter.
 */
package com.zalterix.fszl.module.deposit.detail;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.AppComponent;
import com.zalterix.fszl.data.repository2.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerDepositDetailComponent implements DepositDetailComponent {
  private Provider<SchedulerProvider> managerProvider;

  private MembersInjector<DepositDetailPresenter> presenterMembersInjector;

  private Provider<DepositDetailContract.View2> viewProvider;

  private Provider<DataRepository> dataManagerProvider;

  private Provider<DepositDetailPresenter> presenterProvider;

  private MembersInjector<DepositDetailFragment> fragmentMembersInjector;

  private DaggerDepositDetailComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.managerProvider =
        new Factory<SchedulerProvider>() {
          // Reads builder.appComponent once, when the provider is created; build guarantees it is
          // set by then.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public SchedulerProvider get() {
            // A null from getUtils throws NullPointerException with this message at the moment the
            // presenter is being built.
            return Preconditions.checkNotNull(
                appComponent.getUtils(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.presenterMembersInjector =
        DepositDetailPresenter_MembersInjector.create(managerProvider);

    this.viewProvider = DepositDetailModule_ProvideViewFactory.create(builder.module);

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

    // Its three inputs must be assigned before this point, and the fragment injector below depends
    // on this provider, so this order of assignments is required.
    this.presenterProvider =
        DepositDetailPresenter_Factory.create(
            presenterMembersInjector, viewProvider, dataManagerProvider);

    this.fragmentMembersInjector =
        DepositDetailFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(DepositDetailFragment fragment) {
    fragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private DepositDetailModule module;

    private AppComponent appComponent;

    private Builder() {}

    public DepositDetailComponent build() {
      // Both dependencies are required; a missing one fails here rather than later during
      // injection.
      if (module == null) {
        throw new IllegalStateException(DepositDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDepositDetailComponent(this);
    }

    public Builder detailModule(DepositDetailModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
