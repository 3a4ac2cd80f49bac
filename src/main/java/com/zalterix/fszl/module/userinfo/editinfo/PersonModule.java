/*
 * Holds the view given at construction and hands it out as PersonContract.View2, so the presenter
 * reaches the fragment.
 */
package com.zalterix.fszl.module.userinfo.editinfo;

import dagger.Module;
import dagger.Provides;

@Module
public class PersonModule {
    private PersonContract.View2 view;

    public PersonModule(PersonContract.View2 view) {
        this.view = view;
    }

    @Provides
    PersonContract.View2 provideView() {
        return view;
    }
}
