/*
 * Fills MenuFragment's three @Inject fields from the providers given at creation. injectMembers
 * asks each provider for one value per call. Used with MenuComponentImpl's providers, this yields
 * a new MenuPresenter on every injection, because MenuPresenter_Factory does not cache. The static
 * helpers each set a single field from a provider passed to them.
 */
package com.zalterix.fszl.module.home.menu;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.data.params.UserLocationParams;

public final class MenuFragment_MembersInjector implements dagger.MembersInjector<MenuFragment> {
  private final javax.inject.Provider<MenuPresenter> presenterProvider;
  private final javax.inject.Provider<UserLocationParams> locationParamsProvider;
  private final javax.inject.Provider<SchedulerProvider> preferencesProvider;

  public MenuFragment_MembersInjector(
      javax.inject.Provider<MenuPresenter> presenterProvider,
      javax.inject.Provider<UserLocationParams> locationParamsProvider,
      javax.inject.Provider<SchedulerProvider> preferencesProvider) {
    // These asserts are checked only when assertions are enabled; without them, a null provider
    // fails later in injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert locationParamsProvider != null;
    this.locationParamsProvider = locationParamsProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  public static dagger.MembersInjector<MenuFragment> create(
      javax.inject.Provider<MenuPresenter> presenterProvider,
      javax.inject.Provider<UserLocationParams> locationParamsProvider,
      javax.inject.Provider<SchedulerProvider> preferencesProvider) {
    return new MenuFragment_MembersInjector(
        presenterProvider, locationParamsProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(MenuFragment instance) {
    // A null instance is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.locationParams = locationParamsProvider.get();
    instance.preferences = preferencesProvider.get();
  }

  /**
   * Unlike injectMembers, these helpers do not check the instance, so a null instance throws
   * NullPointerException on the field write.
   */
  public static void injectPresenter(MenuFragment instance, javax.inject.Provider<MenuPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectLocationParams(
      MenuFragment instance, javax.inject.Provider<UserLocationParams> locationParamsProvider) {
    instance.locationParams = locationParamsProvider.get();
  }

  public static void injectPreferences(
      MenuFragment instance, javax.inject.Provider<SchedulerProvider> preferencesProvider) {
    instance.preferences = preferencesProvider.get();
  }
}
