/*
 * Supplies the view given at construction, which SettingFragment passes as itself, to anything
 * that needs a SettingView.
 */
package com.zalterix.fszl.module.setting;

import dagger.Module;
import dagger.Provides;

@Module
public class SettingModule {

  private SettingContract.SettingView view;

  public SettingModule(SettingContract.SettingView view) {
    this.view = view;
  }

  @Provides
  SettingContract.SettingView provideView() {
    return view;
  }
}
