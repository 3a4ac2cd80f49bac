/*
 * Adapts CustomModule.provideView to a Dagger Factory; each get call asks the module again and
 * rejects a null result.
 */
package com.zalterix.fszl.module.custom;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomModule_ProvideViewFactory implements Factory<CustomContract.View> {
  private final CustomModule module;

  public CustomModule_ProvideViewFactory(CustomModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public CustomContract.View get() {  
    // Throws NullPointerException with this message when the module holds a null view, for example
    // when CustomModule was constructed with null.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CustomContract.View> create(CustomModule module) {  
    return new CustomModule_ProvideViewFactory(module);
  }
}
