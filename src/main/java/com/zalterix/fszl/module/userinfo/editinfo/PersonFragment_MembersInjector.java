/*
 * Sets the fragment's presenter field from a presenter provider. injectMembers rejects a null
 * fragment with NullPointerException and asks the provider for a presenter on each call;
 * injectPresenter does the same assignment for callers holding their own provider, without the
 * null check.
 */
package com.zalterix.fszl.module.userinfo.editinfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonFragment_MembersInjector implements MembersInjector<PersonFragment> {
  private final Provider<PersonPresenter> presenterProvider;

  public PersonFragment_MembersInjector(Provider<PersonPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PersonFragment> create(Provider<PersonPresenter> presenterProvider) {
    return new PersonFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PersonFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      PersonFragment instance, Provider<PersonPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
