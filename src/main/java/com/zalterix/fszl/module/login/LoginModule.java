/*
 * Supplies the LoginView it was built with; LoginFragment passes itself when building the
 * component.
 */
package com.zalterix.fszl.module.login;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginModule {
    private LoginContract.LoginView view;
    public LoginModule(LoginContract.LoginView view) {
        this.view = view;
    }
    @Provides
    LoginContract.LoginView provideView(){
        return view;
    }
}
