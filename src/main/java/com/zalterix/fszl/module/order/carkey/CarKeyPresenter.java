/*
 * Drives the car-key screen: onStart2 refreshes the order and subscribes to EventBus, onStop
 * unsubscribes, and the fragment forwards clicks as Command values. executeCommand highlights a
 * command's indicator and resets it three seconds later. returnCar reads the current location and
 * hands its ad code to the view, and a CodedPayload with code 4099 closes the screen. Rx work is
 * added to the inherited subscriptions.
 */
package com.zalterix.fszl.module.order.carkey;

import anda.travel.utils.RxSchedulers;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.BasePresenter;
import com.zalterix.fszl.data.location.LocationProvider;
import com.zalterix.fszl.data.repository2.DataRepository;
import com.zalterix.fszl.message.CodedPayload;
import com.zalterix.fszl.module.vo_old.AddressVO;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

import rx.Observable;
import rx.Subscriber;

public class CarKeyPresenter extends BasePresenter implements CarKeyContract.Presenter {


    private DataRepository carRepository;

    private LocationProvider orderRepository;

    private CarKeyContract.View2 view;


    @Inject
    public CarKeyPresenter(CarKeyContract.View2 view, DataRepository carRepository,LocationProvider orderRepository) {
        this.view = view;
        this.carRepository = carRepository;
        this.orderRepository = orderRepository;
    }

    @Override
    public void onStart2() {
        super.onStart2();
        refreshOrder();
        // Registration must be undone in onStop, because greenrobot EventBus throws when the same
        // subscriber registers twice.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN thread mode delivers on the UI thread, so view.close can touch the activity directly;
     * codes other than 4099 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final CodedPayload event) {
        if (event.getCode() == 4099) {
            view.close();
        }
    }

    @Override
    public void notifyMessage(String deviceNo) {
    }

    @Override
    public void dispatchCommand(String deviceNo, Command command) {
        switch (command) {

            case Whistle:
                //鸣笛
                break;

            case Flicker:
                //闪灯
                break;

            case Locked:
                //上锁
                break;

            case Unlock:
                //开锁
                break;
        }
    }

    @Override
    public void unlock(String deviceNo) {
    }

    @Override
    public void returnCar() {
        // Each location value is mapped to an AddressVO; any error goes to handleError, which
        // passes the network_error string and the view to the inherited handler.
        subscriptions.add(orderRepository.getLocationObservable()
            .compose(RxSchedulers.applySchedulers())
            .map(AddressVO::fromLocation)
            .subscribe((t) -> {
                onLocationLoaded(t);
            }, throwable -> {
                handleError(throwable);
            }));
    }

    private void onLocationLoaded(AddressVO addressVO) {
        view.showError(addressVO.getAdCode());
    }

    private void handleError(Throwable e) {
        handleError(e, R.string.network_error, view);
    }


    @Override
    public void executeCommand(Command command) {
        // The highlight happens at once. The reset below runs on completion or on error, so the
        // indicator returns to default either way, but not if the subscription is cancelled first.
        view.highlightCommand(command);
        // Restores the command indicator after three seconds
        subscriptions.add(Observable.timer(3000L, TimeUnit.MILLISECONDS)
                  .compose(RxSchedulers.applySchedulers())
                  .subscribe(new Subscriber<Long>() {
                      @Override
                      public void onCompleted() {
                          view.resetCommand(command);
                      }

                      @Override
                      public void onError(Throwable e) {
                          view.resetCommand(command);
                      }

                      @Override
                      public void onNext(Long aLong) {

                      }
                  }));
    }

    @Override
    public void refreshOrder() {
    }

    @Override
    public void cancelOrder() {
    }

    /**
     * Five values: Locked and Unlock change the lock indicators in the view, and the rest flash
     * light or horn indicators via executeCommand.
     */
    public enum Command {
        Locked,Unlock,Whistle,Flicker,SearchCar
    }

}
