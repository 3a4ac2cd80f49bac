/*
 * Pairs the car-key screen's view and presenter: the fragment calls Presenter methods on clicks
 * and lifecycle events, and the presenter answers through View2 callbacks that repaint the lock,
 * light and horn indicators or close the screen.
 */
package com.zalterix.fszl.module.order.carkey;

import com.zalterix.fszl.common.base.LoadingView;
import com.zalterix.fszl.data.entity_old.CarStatusEntity;
import com.zalterix.fszl.data.entity_old.ProcessOrderEntity;

public interface CarKeyContract {

    interface View2 extends LoadingView<Presenter> {


        void showVehicleStatus(CarStatusEntity carStatusEntity);

        void showOrder(ProcessOrderEntity order);

        void updateLockState(CarKeyPresenter.Command command);

        void close();

        /**
         * CarKeyPresenter.executeCommand calls highlightCommand and resetCommand as a pair, with
         * the reset about three seconds later.
         */
        void highlightCommand(CarKeyPresenter.Command command);

        void showError(String errorMsg);

        void resetCommand(CarKeyPresenter.Command command);

        void finishWithMessage(String message);
    }

    interface Presenter {

        void notifyMessage(String device);

        void dispatchCommand(String deviceNo, CarKeyPresenter.Command command);

        void executeCommand(CarKeyPresenter.Command command);

        void unlock(String deviceNo);

        void returnCar();

        void refreshOrder();

        void cancelOrder();
    }
}
