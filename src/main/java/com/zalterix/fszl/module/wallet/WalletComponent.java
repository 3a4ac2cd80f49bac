/*
 * Declares the wallet screen's injector: WalletModule supplies the view, AppComponent the shared
 * services, and inject fills a WalletFragment's fields.
 */
package com.zalterix.fszl.module.wallet;

import anda.travel.scope.ActivityScope;

import com.zalterix.fszl.common.AppComponent;

import dagger.Component;

@Component(modules = WalletModule.class, dependencies = AppComponent.class)
@ActivityScope
public interface WalletComponent {

    void inject(WalletFragment walletFragment);

}
