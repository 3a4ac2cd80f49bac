/*
 * Fills the presenter field of a SelectNetworkFragment from a provider. injectMembers rejects a
 * null fragment, while the static injectPresenter writes the field without that check. Each call
 * asks the provider again, so repeated injection returns whatever the provider yields at that
 * moment.
 */
package com.zalterix.fszl.module.network.selectnetwork;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SelectNetworkFragmentMembersInjector implements MembersInjector<SelectNetworkFragment> {
  private final Provider<SelectNetworkPresenter> presenterProvider;

  public SelectNetworkFragmentMembersInjector(Provider<SelectNetworkPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectNetworkFragment> create(Provider<SelectNetworkPresenter> presenterProvider) {
    return new SelectNetworkFragmentMembersInjector(presenterProvider);
  }

  @Override public void injectMembers(SelectNetworkFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      SelectNetworkFragment instance, Provider<SelectNetworkPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
