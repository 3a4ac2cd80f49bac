/*
 * Supplies the fragment passed to the constructor as the CarListContract.View2 that
 * CarListPresenter needs; providePresenter returns that view.
 */
package com.zalterix.fszl.module.car.list;

@dagger.Module
public class CarListModule {
    private final CarListContract.View2 view;

    public CarListModule(CarListContract.View2 view) {
        this.view = view;
    }

    /**
     * Provides View
     *
     * @return View
     */
    @dagger.Provides
    public CarListContract.View2 providePresenter() {
        return view;
    }
}
