/*
 * Implements MenuComponent by hand. Three anonymous factories fetch SchedulerProvider,
 * DataRepository and UserLocationParams from the AppComponent, and the module factory supplies the
 * view. These providers feed a MenuPresenter factory and a MenuFragment members injector. The
 * Builder needs both a MenuModule and an AppComponent before build. Building runs initialize once,
 * and inject then only delegates to the fragment injector. None of the providers caches its
 * result.
 */
package com.zalterix.fszl.module.home.menu;

import dagger.internal.Preconditions;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.AppComponent;
import com.zalterix.fszl.data.params.UserLocationParams;
import com.zalterix.fszl.data.repository2.DataRepository;

public final class MenuComponentImpl implements MenuComponent {

  private dagger.MembersInjector<MenuFragment> fragmentInjector;

  private javax.inject.Provider<MenuPresenter> presenterProvider;

  private dagger.MembersInjector<MenuPresenter> presenterInjector;

  private javax.inject.Provider<MenuContract.View2> viewProvider;

  private javax.inject.Provider<SchedulerProvider> preferencesProvider;

  private javax.inject.Provider<UserLocationParams> locationParamsProvider;

  private javax.inject.Provider<DataRepository> repositoryProvider;

  private MenuComponentImpl(Builder builder) {
    // The assert runs only when the JVM has assertions enabled; build always passes a non-null
    // builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call captures the provider fields as they stand at that moment, so the order must
   * hold: preferencesProvider before presenterInjector and fragmentInjector, viewProvider and
   * repositoryProvider before presenterProvider, and presenterProvider before fragmentInjector.
   */
  private void initialize(final Builder builder) {

    this.preferencesProvider =
        new dagger.internal.Factory<SchedulerProvider>() {
          // Copied from the builder when the factory is created; the component getter is then
          // called again on every get.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public SchedulerProvider get() {
            // checkNotNull throws a NullPointerException with this message if the AppComponent
            // getter returns null.
            return Preconditions.checkNotNull(appComponent.getUtils(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.presenterInjector = MenuMembersInjector.create(preferencesProvider);

    this.viewProvider = MenuModule_ProvideViewFactory.create(builder.module);

    this.repositoryProvider =
        new dagger.internal.Factory<DataRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public DataRepository get() {
            return Preconditions.checkNotNull(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.presenterProvider =
        MenuPresenter_Factory.create(presenterInjector, viewProvider, repositoryProvider);

    this.locationParamsProvider =
        new dagger.internal.Factory<UserLocationParams>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public UserLocationParams get() {
            return Preconditions.checkNotNull(appComponent.getUserLocationParams(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.fragmentInjector =
        MenuFragment_MembersInjector.create(
            presenterProvider, locationParamsProvider, preferencesProvider);
  }

  @Override
  public void inject(MenuFragment fragment) {
    fragmentInjector.injectMembers(fragment);
  }

  /**
   * Both setters reject null at once; build checks the module first and throws
   * IllegalStateException naming whichever of the two was never set.
   */
  public static final class Builder {
    private MenuModule module;

    private AppComponent appComponent;

    private Builder() {}

    public MenuComponent build() {
      if (module == null) {
        throw new IllegalStateException(MenuModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new MenuComponentImpl(this);
    }

    public Builder module(MenuModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
