/*
 * Exposes SettingModule.provideView as a Factory. Each get asks the module again and throws a
 * NullPointerException if the module returns null, as happens when it was built with a null view.
 */
package com.zalterix.fszl.module.setting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingModuleProvideViewFactory implements Factory<SettingContract.SettingView> {
  private final SettingModule module;

  public SettingModuleProvideViewFactory(SettingModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SettingContract.SettingView get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingContract.SettingView> create(SettingModule module) {
    return new SettingModuleProvideViewFactory(module);
  }
}
