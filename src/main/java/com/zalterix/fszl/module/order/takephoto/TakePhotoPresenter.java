/*
 * Drives the photo step of an order: it compresses the photos the user took, uploads them for
 * either the pickup or the return of the car, and reacts to the result on the view. submitPhotos
 * picks one of two parallel RxJava chains by type. Each chain compresses with Luban on the io
 * scheduler, uploads through OrderServiceImpl, maps the entity to OrderVO and ends in a success or
 * error handler. loadOrder fetches the order and passes its remaining time to startCountdown,
 * which updates the view once per tick. Every subscription goes into the inherited subscriptions
 * collection, and the view is cast to TakePhotoActivity wherever a Context, start or finish is
 * needed.
 */
package com.zalterix.fszl.module.order.takephoto;

import anda.travel.network.RequestError;
import anda.travel.utils.RxSchedulers;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.BasePresenter;
import com.zalterix.fszl.data.entity.OrderEntity;
import com.zalterix.fszl.data.order.OrderServiceImpl;
import com.zalterix.fszl.message.CodedPayload;
import com.zalterix.fszl.message.ResponseMessage;
import com.zalterix.fszl.module.order.fare.CostDetailActivity;
import com.zalterix.fszl.module.vo.OrderVO;
import com.zalterix.fszl.module.vo_old.CarPhotoVO;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import top.zibin.luban.Luban;

public class TakePhotoPresenter extends BasePresenter implements TakePhotoContract.Presenter {

    private final TakePhotoContract.View2 view;
    private final OrderServiceImpl repository;
    /**
     * Kept so that startCountdown can cancel the running timer before it starts a new one.
     */
    private Subscription timerSubscription;

    @javax.inject.Inject
    public TakePhotoPresenter(TakePhotoContract.View2 view, OrderServiceImpl repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void onStart2() {

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Type 1 takes the pickup chain and any other value takes the return chain; both build the
     * list of local paths from each photo's getRemark, in list order.
     */
    @Override
    public void submitPhotos(int type, ArrayList<CarPhotoVO> photoUrls, String orderId, String orderUuid) {
        ArrayList<String> paths = new ArrayList<>();
        for (CarPhotoVO photoUrl : photoUrls) {
            paths.add(photoUrl.getRemark());
        }
        // observeOn(io) runs the Luban file work and the upload call off the calling thread, and
        // the result passes through RxSchedulers.mainThread before the handlers touch the view.
        if (1 == type) {
            subscriptions.add(
                    Observable.just(paths)
                            .observeOn(rx.schedulers.Schedulers.io())
                            .map(this::compressPhotos)
                            .flatMap(o -> uploadPhotosForOrder(orderId, o))
                            .map(OrderVO::createFrom)
                            .compose(RxSchedulers.mainThread())
                            .doOnSubscribe(this::hideUploadLoading)
                            .doOnNext(order -> view.onStart2())
                            .subscribe(this::onUploadSuccess,
                                    e -> onUploadError(orderUuid, e)));
        } else {
            subscriptions.add(
                    Observable.just(paths)
                            .observeOn(rx.schedulers.Schedulers.io())
                            .map(this::compressPhotosForReturn)
                            .flatMap(o -> uploadPhotosForReturn(orderId, orderUuid, o))
                            .map(OrderVO::createFrom)
                            .compose(RxSchedulers.mainThread())
                            .doOnSubscribe(this::hideReturnLoading)
                            .doOnNext(order -> view.onStart2())
                            .subscribe(this::onReturnSuccess,
                                    e -> onReturnError(orderUuid, e)));
        }
    }

    /**
     * On IOException the error is passed down the stream, so the upload does not run.
     */
    private List<File> compressPhotos(ArrayList<String> photoUrls) {
        //使用luban压缩图片
        try {
            List<File> files = Luban.with(((TakePhotoActivity) view).getApplicationContext()).load(photoUrls).get();
            return files;
        } catch (IOException e) {
            // Exceptions.propagate wraps the IOException in a RuntimeException, so onUploadError
            // receives something other than a RequestError and takes the generic network_error
            // branch.
            throw rx.exceptions.Exceptions.propagate(e);
        }
    }

    private Observable<OrderEntity> uploadPhotosForOrder(String orderId, List<File> o) {
        return repository.uploadPickupPhotos(o, orderId);
    }

    private void hideUploadLoading() {
        view.setLoadingVisible(false);
    }

    private void onUploadSuccess(OrderVO orderVO) {
        view.showMessage("上传成功，您可开始用车了");
        // Posts ResponseMessage 5000 on the default EventBus before finishing, so subscribers
        // elsewhere hear of the upload as this screen closes.
        EventBus.getDefault().post(new ResponseMessage(5000));
        ((TakePhotoActivity) view).finish();
    }

    /**
     * The orderId parameter actually receives the orderUuid from submitPhotos. Return code 85001
     * reopens TakePhotoActivity for that id with 1 as its last argument instead of showing an
     * error. Any other RequestError, and any other failure such as a wrapped compression error,
     * goes to handleError with network_error.
     */
    private void onUploadError(String orderId, Throwable e) {
        if (e instanceof RequestError) {
            if (((RequestError) e).getReturnCode() == 85001) {
                TakePhotoActivity.start(((TakePhotoActivity) view), orderId, 1);
            } else {
                handleError(e, R.string.network_error, view);
            }
        } else {
            handleError(e, R.string.network_error, view);
        }
    }

    /**
     * Same compression and error handling as compressPhotos.
     */
    private List<File> compressPhotosForReturn(ArrayList<String> photoUrls) {
        //使用luban压缩图片
        try {
            List<File> files = Luban.with(((TakePhotoActivity) view).getApplicationContext()).load(photoUrls).get();
            return files;
        } catch (IOException e) {
            throw rx.exceptions.Exceptions.propagate(e);
        }
    }

    private Observable<OrderEntity> uploadPhotosForReturn(String orderId, String takePhotoUuid, List<File> o) {
        // Unlike the pickup upload, this one also sends the uuid, called takePhotoUuid here but
        // supplied from submitPhotos' orderUuid.
        return repository.uploadReturnPhotos(o, orderId, takePhotoUuid);
    }
    private void hideReturnLoading() {
        view.setLoadingVisible(false);
    }
    /**
     * CostDetailActivity is started from this activity before finish, so the fare screen opens
     * with the returned OrderVO while this screen closes.
     */
    private void onReturnSuccess(OrderVO orderVO) {
        EventBus.getDefault().post(new CodedPayload(-100, null));
        view.showMessage("还车成功");
        EventBus.getDefault().post(new ResponseMessage(7000));
        CostDetailActivity.start(((TakePhotoActivity) view), orderVO);
        ((TakePhotoActivity) view).finish();
    }
    /**
     * Same branching as onUploadError: 85001 reopens this screen for the uuid, and everything else
     * shows network_error.
     */
    private void onReturnError(String orderId, Throwable e) {
        if (e instanceof RequestError) {
            if (((RequestError) e).getReturnCode() == 85001) {
                TakePhotoActivity.start(((TakePhotoActivity) view), orderId, 1);
            } else {
                handleError(e, R.string.network_error, view);
            }
        } else {
            handleError(e, R.string.network_error, view);
        }
    }
    /**
     * On success the countdown starts from the order's timeRemaining, and on failure the
     * single-argument handleError runs. doAfterTerminate calls view.onStart2 after either outcome.
     */
    @Override
    public void loadOrder(String orderId) {
        subscriptions.add(
                repository.getOrder(orderId)
                        .map(OrderVO::createFrom)
                        .compose(RxSchedulers.mainThread())
                        .doOnSubscribe(this::hideFetchLoading)
                        .doAfterTerminate(this::dismissLoading)
                        .subscribe(order -> onOrderLoaded(order),
                                e -> handleError(e)));
    }

    private void hideFetchLoading() {
        view.setLoadingVisible(false);
    }

    private void dismissLoading() {
        view.onStart2();
    }
    private void onOrderLoaded(OrderVO order) {
        startCountdown(order.getTimeRemaining());
    }
    private void handleError(Throwable e) {
        handleError(e, R.string.network_error, view);
    }
    /**
     * 开始计时
     *
     * @param timeRemaining 剩余时间(毫秒)
     */
    public void startCountdown(long timeRemaining) {
        // Cancelling first means that a repeated call, such as a second loadOrder, never leaves
        // two timers writing to the same countdown view.
        if (null != timerSubscription) {
            timerSubscription.unsubscribe();
        }
        // Milliseconds are truncated to whole seconds: 5500 ms gives 5.
        int time = (int) (timeRemaining / 1000);
        // interval emits its first tick at once, and take(time + 1) yields ticks 0 through time.
        // For 5 that is six ticks showing 5, 4, 3, 2, 1, 0; a timeRemaining of 0 gives a single
        // tick showing 0.
        timerSubscription = Observable
                .interval(0, 1, TimeUnit.SECONDS)
                .take(time + 1)
                .compose(RxSchedulers.mainThread())
                .subscribe(t -> onCountdownTick(time, t), Throwable::printStackTrace);
        subscriptions.add(timerSubscription);
    }
    private void onCountdownTick(int time, Long t) {
        // Only the final tick, where t equals time, satisfies this, so initSnackbar runs once,
        // just before 0 is shown.
        if (time - t <= 0) {
            view.initSnackbar();
        }
        view.showCountDown((int) (time - t));
    }
}
