package com.zalterix.fszl.module.home.menu;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.data.params.UserLocationParams;

/**
 * Sets MenuFragment's three injected fields. Each field takes what its provider returns at that
 * moment; with MenuPresenter_Factory that is a new presenter per call.
 */
public final class MenuFragment_MembersInjector implements a.e<MenuFragment> {
  private final javax.b.c<MenuPresenter> presenterProvider;
  private final javax.b.c<UserLocationParams> locationParamsProvider;
  private final javax.b.c<SchedulerProvider> preferencesProvider;

  public MenuFragment_MembersInjector(
      javax.b.c<MenuPresenter> presenterProvider,
      javax.b.c<UserLocationParams> locationParamsProvider,
      javax.b.c<SchedulerProvider> preferencesProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert locationParamsProvider != null;
    this.locationParamsProvider = locationParamsProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  public static a.e<MenuFragment> create(
      javax.b.c<MenuPresenter> presenterProvider,
      javax.b.c<UserLocationParams> locationParamsProvider,
      javax.b.c<SchedulerProvider> preferencesProvider) {
    return new MenuFragment_MembersInjector(
        presenterProvider, locationParamsProvider, preferencesProvider);
  }

  @Override
  public void a(MenuFragment instance) {
    // A null fragment is refused before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.locationParams = locationParamsProvider.get();
    instance.preferences = preferencesProvider.get();
  }

  /**
   * The static helpers set one field each and skip the null check done in a.
   */
  public static void injectPresenter(MenuFragment instance, javax.b.c<MenuPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectLocationParams(
      MenuFragment instance, javax.b.c<UserLocationParams> locationParamsProvider) {
    instance.locationParams = locationParamsProvider.get();
  }

  public static void injectPreferences(
      MenuFragment instance, javax.b.c<SchedulerProvider> preferencesProvider) {
    instance.preferences = preferencesProvider.get();
  }
}
