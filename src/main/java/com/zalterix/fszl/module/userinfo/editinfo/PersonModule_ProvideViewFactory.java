/*
 * Adapts PersonModule.provideView to a Factory. Each get returns the module's stored view, and a
 * null view fails with NullPointerException before it can reach the presenter.
 */
package com.zalterix.fszl.module.userinfo.editinfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonModule_ProvideViewFactory implements Factory<PersonContract.View2> {
  private final PersonModule module;

  public PersonModule_ProvideViewFactory(PersonModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PersonContract.View2 get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonContract.View2> create(PersonModule module) {
    return new PersonModule_ProvideViewFactory(module);
  }
}
