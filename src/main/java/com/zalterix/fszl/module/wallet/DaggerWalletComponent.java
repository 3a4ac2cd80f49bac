/*
 * Builds the object graph for the wallet screen. The Builder collects a WalletModule and an
 * AppComponent, and build rejects either one if it is missing. initialize then chains the
 * providers: SchedulerProvider and DataRepository come from the AppComponent, the view comes from
 * the module, and a WalletPresenterImpl factory combines them. inject hands a WalletFragment to
 * the fragment injector, which sets its presenter and preferences fields.
 */
package com.zalterix.fszl.module.wallet;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.AppComponent;
import com.zalterix.fszl.data.repository2.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerWalletComponent implements WalletComponent {
  private Provider<SchedulerProvider> utilsProvider;

  private Provider<DataRepository> repositoryProvider;

  private MembersInjector<WalletPresenterImpl> presenterProvider;

  private Provider<WalletContract.WalletView> viewProvider;

  private Provider<WalletPresenterImpl> walletPresenterProvider;

  private MembersInjector<WalletFragment> injector;

  private DaggerWalletComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: every provider is created before the provider or injector that takes it, ending
   * with the fragment injector.
   */
  private void initialize(final Builder builder) {
    this.utilsProvider =
        new Factory<SchedulerProvider>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public SchedulerProvider get() {
            // Asks the AppComponent again on every get. A null answer throws NullPointerException
            // with this message instead of passing null on.
            return Preconditions.checkNotNull(
                appComponent.getUtils(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.presenterProvider = WalletPresenterMembersInjector.create(utilsProvider);

    this.viewProvider = WalletModule_ProvideViewFactory.create(builder.module);

    this.repositoryProvider =
        new Factory<DataRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public DataRepository get() {
            return Preconditions.checkNotNull(
                appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Joins the members injector, the view from the module and the repository into the presenter
    // provider that the fragment injector reads.
    this.walletPresenterProvider =
        WalletPresenterFactory.create(presenterProvider, viewProvider, repositoryProvider);

    this.injector = WalletFragment_MembersInjector.create(walletPresenterProvider, utilsProvider);
  }

  @Override
  public void inject(WalletFragment fragment) {
    injector.injectMembers(fragment);
  }

  public static final class Builder {
    private WalletModule module;

    private AppComponent appComponent;

    private Builder() {}

    public WalletComponent build() {
      // Throws IllegalStateException naming whichever dependency was never set; module is checked
      // first.
      if (module == null) {
        throw new IllegalStateException(WalletModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWalletComponent(this);
    }

    public Builder setModule(WalletModule module) {
      // Rejects null right away, so a bad argument fails at the setter rather than later in build.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
