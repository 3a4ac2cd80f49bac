/*
 * Injects a MapFragment's presenter and scheduler utilities from two providers. injectMembers
 * fills both fields and takes a fresh value from each provider on every call. Each static helper
 * sets just one of the fields.
 */
package com.zalterix.fszl.module.home.map;

import anda.travel.utils.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapFragment_MembersInjector implements MembersInjector<MapFragment> {
  private final Provider<MapPresenter> presenterProvider;

  private final Provider<SchedulerProvider> utilsProvider;

  public MapFragment_MembersInjector(
      Provider<MapPresenter> presenterProvider, Provider<SchedulerProvider> utilsProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert utilsProvider != null;
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<MapFragment> create(
      Provider<MapPresenter> presenterProvider, Provider<SchedulerProvider> utilsProvider) {
    return new MapFragment_MembersInjector(presenterProvider, utilsProvider);
  }

  @Override
  public void injectMembers(MapFragment instance) {
    // A null fragment fails here, before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks presenterProvider again; in MapComponentImpl that builds a new MapPresenter
    // every time.
    instance.mapPresenter = presenterProvider.get();
    instance.appUtils = utilsProvider.get();
  }

  /**
   * The static helpers do no null check, so a null instance fails on the field write instead.
   */
  public static void injectPresenter(
      MapFragment instance, Provider<MapPresenter> presenterProvider) {
    instance.mapPresenter = presenterProvider.get();
  }

  public static void injectUtils(
      MapFragment instance, Provider<SchedulerProvider> utilsProvider) {
    instance.appUtils = utilsProvider.get();
  }
}
