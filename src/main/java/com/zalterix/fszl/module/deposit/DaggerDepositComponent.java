/*
 * Dagger component that wires up injection of a DepositFragment's presenter. The builder needs a
 * DepositModule, which supplies the view, and an AppComponent, which supplies the scheduler
 * provider and the data repository. initialize links the providers in dependency order: scheduler
 * provider, presenter member injector, view, repository, presenter factory and finally the
 * fragment injector. inject passes the fragment to that injector, which fills its presenter field
 * from the presenter provider.
 */
package com.zalterix.fszl.module.deposit;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.AppComponent;
import com.zalterix.fszl.data.repository2.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDepositComponent implements DepositComponent {
  private Provider<DepositContract.View2> viewProvider;

  private Provider<DataRepository> repositoryProvider;

  private Provider<DepositPresenter> presenterProvider;

  private MembersInjector<DepositPresenter> presenterInjector;

  private Provider<SchedulerProvider> utilsProvider;

  private MembersInjector<DepositFragment> fragmentInjector;

  private DaggerDepositComponent(DepositComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static DepositComponentBuilder builder() {
    return new DepositComponentBuilder();
  }

  private void initialize(final DepositComponentBuilder builder) {
    // Wraps AppComponent.getUtils as a provider. Each get call asks the app component again and
    // throws NullPointerException with a message if it returns null.
    this.utilsProvider = new Factory() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Object get() {
        return getUtils();
      }

      public SchedulerProvider getUtils() {
        return Preconditions.checkNotNull(appComponent.getUtils(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // The presenter's member injector uses the scheduler provider, so utilsProvider has to be
    // assigned first.
    this.presenterInjector = DepositPresenter_MembersInjector.create(utilsProvider);
    this.viewProvider = DepositModule_ProvideViewFactory.create(builder.presenterModule);
    // The repository comes from getUserRepository on the app component, with the same null check
    // on each get.
    this.repositoryProvider = new Factory() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Object get() {
        return getRepository();
      }

      public DataRepository getRepository() {
        return Preconditions.checkNotNull(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Every input the presenter factory takes must already be assigned at this point, so this line
    // has to follow the three assignments above.
    this.presenterProvider = DepositPresenter_Factory.create(presenterInjector, viewProvider, repositoryProvider);
    this.fragmentInjector = DepositFragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(DepositFragment fragment) {
    fragmentInjector.injectMembers(fragment);
  }

  public static final class DepositComponentBuilder {
    private DepositModule presenterModule;

    private AppComponent appComponent;

    private DepositComponentBuilder() {
    }

    /**
     * Both setters must be called before build. A missing one raises IllegalStateException naming
     * the missing class.
     */
    public DepositComponent build() {
      if (presenterModule == null) {
        throw new IllegalStateException(DepositModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDepositComponent(this);
    }

    public DepositComponentBuilder setPresenterModule(DepositModule presenterModule) {
      // A null module is rejected here, at the setter, rather than later in build.
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public DepositComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
