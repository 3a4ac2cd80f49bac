/*
 * Implements BalanceDetailComponent by wiring providers once in initialize and reusing them on
 * each inject. The builder must receive both a BalanceDetailModule and an AppComponent before
 * build. The scheduler and repository come from AppComponent and the view from the module. These
 * feed BalanceDetailPresenter_Factory, whose provider feeds the fragment's members injector, so
 * each inject call makes a new presenter.
 */
package com.zalterix.fszl.module.wallet.balance;

import dagger.internal.Preconditions;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.AppComponent;
import com.zalterix.fszl.data.repository2.DataRepository;

public final class DaggerBalanceDetailComponent implements BalanceDetailComponent {
  private javax.inject.Provider<SchedulerProvider> utilsProvider;

  private dagger.MembersInjector<BalanceDetailPresenter> presenterInjector;

  private javax.inject.Provider<BalanceContract.View> viewProvider;

  private javax.inject.Provider<DataRepository> repositoryProvider;

  private javax.inject.Provider<BalanceDetailPresenter> presenterProvider;

  private dagger.MembersInjector<BalanceDetailFragment> fragmentInjector;

  private DaggerBalanceDetailComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The anonymous factory calls getUtils on every get, so the scheduler provider is fetched anew
    // for each presenter, and a null result throws.
    this.utilsProvider =
        new dagger.internal.Factory<SchedulerProvider>() {
          // Copies the builder's AppComponent at initialize time, so this component keeps that
          // reference even if the builder changes later.
          private final AppComponent appComponent = builder.commonComponent;

          @Override
          public SchedulerProvider get() {
            return Preconditions.checkNotNull(
                appComponent.getUtils(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.presenterInjector = BalanceDetailPresenter_MembersInjector.create(utilsProvider);
    this.viewProvider = BalanceDetailModule_ProvideViewFactory.create(builder.module);
    this.repositoryProvider =
        new dagger.internal.Factory<DataRepository>() {
          private final AppComponent appComponent = builder.commonComponent;

          @Override
          public DataRepository get() {
            return Preconditions.checkNotNull(
                appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // The order matters: presenterInjector, viewProvider and repositoryProvider must exist before
    // this factory is built from them, and this provider must exist before fragmentInjector.
    this.presenterProvider =
        BalanceDetailPresenter_Factory.create(
            presenterInjector, viewProvider, repositoryProvider);
    this.fragmentInjector =
        BalanceDetailFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(BalanceDetailFragment fragment) {
    // Assigns the fragment's presenter.
    fragmentInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private BalanceDetailModule module;

    private AppComponent commonComponent;

    private Builder() {
    }

    public BalanceDetailComponent build() {
      // Both checks make a missing setModule or setCommonComponent fail at build, with the class
      // name in the message, rather than later in inject.
      if (module == null) {
        throw new IllegalStateException(BalanceDetailModule.class.getCanonicalName() + " must be set");
      }
      if (commonComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBalanceDetailComponent(this);
    }

    public Builder setModule(BalanceDetailModule module) {
      // A null argument is rejected here by checkNotNull, before build is reached.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setCommonComponent(AppComponent commonComponent) {
      this.commonComponent = Preconditions.checkNotNull(commonComponent);
      return this;
    }
  }
}
