/*
 * Builds the login graph: initialize wires providers once, in dependency order, and inject hands a
 * fragment to the resulting member injector. SchedulerProvider and DataRepository come from
 * AppComponent through null-checked factories and the view comes from LoginModule. These three
 * feed LoginPresenter_Factory, whose provider then fills LoginFragment's presenter.
 */
package com.zalterix.fszl.module.login;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.AppComponent;
import com.zalterix.fszl.data.repository2.DataRepository;

import javax.inject.Provider;

public final class LoginComponentImpl implements LoginComponent {
  private Provider<SchedulerProvider> utilsProvider;

  private MembersInjector<LoginPresenter> presenterInjector;

  private Provider<LoginContract.LoginView> viewProvider;

  private Provider<DataRepository> dataSourceProvider;

  private Provider<LoginPresenter> presenterProvider;

  private MembersInjector<LoginFragment> fragmentInjector;

  private LoginComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each provider must exist before the factory that takes it is created:
   * utilsProvider precedes presenterInjector, all three inputs precede presenterProvider, and
   * presenterProvider precedes fragmentInjector.
   */
  private void initialize(final Builder builder) {
    this.utilsProvider =
        new Factory<SchedulerProvider>() {
          // The AppComponent is copied from the builder when the factory is made, and getUtils is
          // called anew on every get; a null result throws a NullPointerException.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public SchedulerProvider get() {
            return Preconditions.checkNotNull(
                appComponent.getUtils(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.presenterInjector = LoginPresenter_MembersInjector.create(utilsProvider);
    this.viewProvider = LoginModule_ProvideViewFactory.create(builder.loginModule);
    this.dataSourceProvider =
        new Factory<DataRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public DataRepository get() {
            return Preconditions.checkNotNull(
                appComponent.getUserRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.presenterProvider =
        LoginPresenter_Factory.create(presenterInjector, viewProvider, dataSourceProvider);
    this.fragmentInjector = LoginFragmentMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(LoginFragment loginFragment) {
    fragmentInjector.injectMembers(loginFragment);
  }

  public static final class Builder {
    private LoginModule loginModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both parts are required: a missing module or AppComponent makes build throw
     * IllegalStateException, while passing null to either setter throws at once through
     * checkNotNull.
     */
    public LoginComponent build() {
      if (loginModule == null) {
        throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new LoginComponentImpl(this);
    }

    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
