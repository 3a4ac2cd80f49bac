/*
 * Supplies an RxJava Observable.Transformer for compose() that moves subscription onto the io
 * scheduler and delivery onto the Android main thread. All four factory methods return this same
 * behaviour.
 */
package anda.travel.utils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 线程切换：供 compose 使用的 Transformer，在 io 线程订阅（发起请求），在主线程接收结果
 */
public class RxSchedulers {

    private RxSchedulers() {
    }

    public static <T> Observable.Transformer<T, T> applySchedulers() {
        // subscribeOn picks where the upstream work runs; observeOn then switches only the
        // notifications (onNext, onError, onCompleted) to the main looper.
        return observable -> observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> Observable.Transformer<T, T> ioToMain() {
        return applySchedulers();
    }

    public static <T> Observable.Transformer<T, T> getSchedulers() {
        return applySchedulers();
    }

    /**
     * 结果回到主线程（请求本身仍在 io 线程）
     */
    public static <T> Observable.Transformer<T, T> mainThread() {
        return applySchedulers();
    }
}
