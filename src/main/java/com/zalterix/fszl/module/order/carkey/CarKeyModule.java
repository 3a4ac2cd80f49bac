/*
 * Supplies the CarKeyContract.View2 passed to its constructor, so the presenter receives the
 * fragment that built the component.
 */
package com.zalterix.fszl.module.order.carkey;

import dagger.Module;
import dagger.Provides;

@Module
public class CarKeyModule {
    private CarKeyContract.View2 view;

    public CarKeyModule(CarKeyContract.View2 view) {
        this.view = view;
    }

    @Provides
    CarKeyContract.View2 provideView() {
        return view;
    }


}
