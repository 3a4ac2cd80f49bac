package com.zalterix.fszl.module.wallet.balance;

import a.a.j;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.AppComponent;
import com.zalterix.fszl.data.repository2.DataRepository;

/**
 * Wires the balance detail fragment from BalanceDetailModule and AppComponent; built only through
 * Builder.
 */
public final class DaggerBalanceDetailComponent implements BalanceDetailComponent {
  private javax.b.c<SchedulerProvider> utilsProvider;

  private a.e<BalanceDetailPresenter> presenterInjector;

  private javax.b.c<BalanceContract.View> viewProvider;

  private javax.b.c<DataRepository> repositoryProvider;

  private javax.b.c<BalanceDetailPresenter> presenterProvider;

  private a.e<BalanceDetailFragment> fragmentInjector;

  private DaggerBalanceDetailComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order matters: each field is built from earlier ones, and moving a line up would pass a
   * null provider in.
   */
  private void initialize(final Builder builder) {
    this.utilsProvider =
        new a.a.e<SchedulerProvider>() {
          // Captured when the provider is created, so later builder changes have no effect here.
          private final AppComponent appComponent = builder.commonComponent;

          @Override
          public SchedulerProvider get() {
            // getUtils is asked on every get; nothing is cached here.
            return j.a(
                appComponent.getUtils(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.presenterInjector = BalanceDetailPresenter_MembersInjector.create(utilsProvider);
    this.viewProvider = BalanceDetailModule_ProvideViewFactory.create(builder.module);
    this.repositoryProvider =
        new a.a.e<DataRepository>() {
          private final AppComponent appComponent = builder.commonComponent;

          @Override
          public DataRepository get() {
            return j.a(
                appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // Unscoped, so each get yields a new presenter.
    this.presenterProvider =
        BalanceDetailPresenter_Factory.create(
            presenterInjector, viewProvider, repositoryProvider);
    this.fragmentInjector =
        BalanceDetailFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(BalanceDetailFragment fragment) {
    // Runs the whole chain once per call, creating a new presenter each time.
    fragmentInjector.a(fragment);
  }

  public static final class Builder {
    private BalanceDetailModule module;

    private AppComponent commonComponent;

    private Builder() {
    }

    public BalanceDetailComponent build() {
      // Both parts are required; a missing one fails here rather than inside a provider.
      if (module == null) {
        throw new IllegalStateException(BalanceDetailModule.class.getCanonicalName() + " must be set");
      }
      if (commonComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBalanceDetailComponent(this);
    }

    public Builder setModule(BalanceDetailModule module) {
      this.module = j.a(module);
      return this;
    }

    public Builder setCommonComponent(AppComponent commonComponent) {
      this.commonComponent = j.a(commonComponent);
      return this;
    }
  }
}
