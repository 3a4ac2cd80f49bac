/*
 * Builds MenuPresenter instances for Dagger without caching, so each injection of MenuFragment
 * receives its own presenter bound to the module's view.
 */
package com.zalterix.fszl.module.home.menu;

import com.zalterix.fszl.data.repository2.DataRepository;

/**
 * Each get constructs a new MenuPresenter from the current view and repository, then hands it with
 * presenterInjector to MembersInjectors.injectMembers. presenterInjector was built from preferencesProvider in
 * MenuComponentImpl.
 */
public final class MenuPresenter_Factory implements dagger.internal.Factory<MenuPresenter> {
  private final dagger.MembersInjector<MenuPresenter> presenterInjector;

  private final javax.inject.Provider<MenuContract.View2> viewProvider;

  private final javax.inject.Provider<DataRepository> repositoryProvider;

  public MenuPresenter_Factory(
      dagger.MembersInjector<MenuPresenter> presenterInjector,
      javax.inject.Provider<MenuContract.View2> viewProvider,
      javax.inject.Provider<DataRepository> repositoryProvider) {
    // Checked only when assertions are enabled; the fields are final and never change after
    // construction.
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }
  @Override
  public MenuPresenter get() {
    // MembersInjectors.injectMembers returns the same instance it injected, so get returns the
    // freshly built presenter.
    return dagger.internal.MembersInjectors.injectMembers(
        presenterInjector,
        new MenuPresenter(viewProvider.get(), repositoryProvider.get()));
  }

  /**
   * Called once in MenuComponentImpl.initialize, after the three providers it needs have been
   * assigned.
   */
  public static dagger.internal.Factory<MenuPresenter> create(
      dagger.MembersInjector<MenuPresenter> presenterInjector,
      javax.inject.Provider<MenuContract.View2> viewProvider,
      javax.inject.Provider<DataRepository> repositoryProvider) {
    return new MenuPresenter_Factory(presenterInjector, viewProvider, repositoryProvider);
  }
}
