/*
 * Uploads the two chosen images. submit compresses both with Luban off the main thread and passes
 * them to repository.uploadLicense. It then shows the returned message and calls the view's
 * initSnackbar, or passes any error to handleError with the network-error string.
 */
package com.zalterix.fszl.module.verify.license;

import anda.travel.utils.RxSchedulers;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.BasePresenter;
import com.zalterix.fszl.data.repository2.DataRepository;

import java.io.IOException;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class LicensePresenter extends BasePresenter implements LicenseContract.Presenter {

    private final LicenseContract.View2 view;
    private final DataRepository repository;

    @Inject
    public LicensePresenter(LicenseContract.View2 view,
                            DataRepository repository) {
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

    @Override
    public void submit(String frontPath, String backPath) {
        // The front is added before the back, so compression and upload see the paths in that
        // order. observeOn(io) moves the blocking compression off the main thread, and the
        // subscription is kept in subscriptions.
        ArrayList<String> files = new ArrayList<>();
        files.add(frontPath);
        files.add(backPath);
        // the list is emitted as a single item, not item by item
        subscriptions.add(Observable.just(files)
        .observeOn(rx.schedulers.Schedulers.io())
        .map(files1 -> compressImages(files1))
        .flatMap(paths -> repository.uploadLicense(paths))
                .compose(RxSchedulers.applySchedulers())
                .doOnSubscribe(() ->  {
                    hideLoading();
                })
                .doOnNext(s -> view.showMessage(s))
                .subscribe(result -> {
                    onSubmitSuccess(result);
                }, throwable -> {
                    onSubmitError(throwable);
                })
        );
    }

    /**
     * Luban's get() compresses synchronously. On IOException it prints the trace and returns an
     * empty list, which still goes on to uploadLicense.
     */
    private  List<File> compressImages(ArrayList<String> files){
        try {
            return  top.zibin.luban.Luban.with(((LicenseActivity) view).getApplicationContext())
                    .load(files)
                    .get();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    private void hideLoading() {
        view.setLoadingVisible(false);
    }
    private void onSubmitSuccess(String result) {
        view.initSnackbar();
    }

    private void onSubmitError(Throwable throwable) {
     handleError(throwable, R.string.network_error, view);
    }
}
