/*
 * Creates a new CustomPresenter on each get. It pulls the view and repository from their
 * providers, calls the constructor, then runs the members injector on the new object and returns
 * it.
 */
package com.zalterix.fszl.module.custom;

import com.zalterix.fszl.data.repository.DataRepositoryImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CustomPresenter_Factory implements Factory<CustomPresenter> {
  /**
   * Sets the presenter's injected fields after construction, through
   * CustomPresenter_MembersInjector.
   */
  private final MembersInjector<CustomPresenter> membersInjector;
  private final Provider<CustomContract.View> viewProvider;
  private final Provider<DataRepositoryImpl> dataRepositoryProvider;

  public CustomPresenter_Factory(
      MembersInjector<CustomPresenter> membersInjector,
      Provider<CustomContract.View> viewProvider,
      Provider<DataRepositoryImpl> dataRepositoryProvider) {  
    // Like the other checks here, these asserts act only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public CustomPresenter get() {  
    // Constructor arguments are resolved first, view before repository. Member injection follows
    // construction, so injected fields are not yet set while the constructor runs.
    return MembersInjectors.injectMembers(
        membersInjector, new CustomPresenter(viewProvider.get(), dataRepositoryProvider.get()));
  }

  /**
   * Static entry used by the component to build this factory from its three dependencies.
   */
  public static Factory<CustomPresenter> create(
      MembersInjector<CustomPresenter> membersInjector,
      Provider<CustomContract.View> viewProvider,
      Provider<DataRepositoryImpl> dataRepositoryProvider) {  
      return new CustomPresenter_Factory(
          membersInjector, viewProvider, dataRepositoryProvider);
  }
}
