/*
 * Dagger module that hands the View2 passed to its constructor to every binding that needs it.
 */
package com.zalterix.fszl.module.home.menu;

@dagger.Module
public class MenuModule {
    private final MenuContract.View2 view;

    public MenuModule(MenuContract.View2 view) {
        this.view = view;
    }

    @dagger.Provides
    public MenuContract.View2 provideView() {
        return view;
    }
}
