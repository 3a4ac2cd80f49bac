package com.zalterix.fszl.module.home.menu;

import com.zalterix.fszl.data.repository2.DataRepository;

/**
 * Each get constructs a new MenuPresenter from the current view and repository, then hands it with
 * presenterInjector to a.a.i.a. presenterInjector was built from preferencesProvider in
 * MenuComponentImpl.
 */
public final class MenuPresenter_Factory implements a.a.e<MenuPresenter> {
  private final a.e<MenuPresenter> presenterInjector;

  private final javax.b.c<MenuContract.View2> viewProvider;

  private final javax.b.c<DataRepository> repositoryProvider;

  public MenuPresenter_Factory(
      a.e<MenuPresenter> presenterInjector,
      javax.b.c<MenuContract.View2> viewProvider,
      javax.b.c<DataRepository> repositoryProvider) {
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }
  @Override
  public MenuPresenter get() {
    return a.a.i.a(
        presenterInjector,
        new MenuPresenter(viewProvider.get(), repositoryProvider.get()));
  }

  public static a.a.e<MenuPresenter> create(
      a.e<MenuPresenter> presenterInjector,
      javax.b.c<MenuContract.View2> viewProvider,
      javax.b.c<DataRepository> repositoryProvider) {
    return new MenuPresenter_Factory(presenterInjector, viewProvider, repositoryProvider);
  }
}
