/*
 * Creates a new SettingPresenterImpl on each get. It builds the presenter through its constructor
 * with the view and repository from the two providers, then runs the members injector to fill
 * field dependencies before returning it. Nothing is cached, so two calls give two presenters.
 */
package com.zalterix.fszl.module.setting;

import com.zalterix.fszl.data.repository2.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SettingPresenterImplFactory
    implements Factory<SettingPresenterImpl> {
  private final MembersInjector<SettingPresenterImpl> membersInjector;

  private final Provider<SettingContract.SettingView> viewProvider;

  private final Provider<DataRepository> dataManagerProvider;

  public SettingPresenterImplFactory(
      MembersInjector<SettingPresenterImpl> membersInjector,
      Provider<SettingContract.SettingView> viewProvider,
      Provider<DataRepository> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SettingPresenterImpl get() {
    // Constructor arguments are resolved first, and field injection runs on the already
    // constructed object, so preferences is not yet set while the constructor runs.
    return MembersInjectors.injectMembers(
        membersInjector, new SettingPresenterImpl(viewProvider.get(), dataManagerProvider.get()));
  }

  public static Factory<SettingPresenterImpl> create(
      MembersInjector<SettingPresenterImpl> membersInjector,
      Provider<SettingContract.SettingView> viewProvider,
      Provider<DataRepository> dataManagerProvider) {
    return new SettingPresenterImplFactory(membersInjector, viewProvider, dataManagerProvider);
  }


}
