package com.zalterix.fszl.module.home.menu;

/**
 * Holds the View2 given at construction, here the MenuFragment itself, and provides that same
 * instance every time.
 */
@a.f
public class MenuModule {
    private final MenuContract.View2 view;

    public MenuModule(MenuContract.View2 view) {
        this.view = view;
    }

    @a.h
    public MenuContract.View2 provideView() {
        return view;
    }
}
