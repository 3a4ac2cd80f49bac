/*
 * Drives the exception-report and emergency-help screen: loadItems fetches the tag lists for an
 * order, and submit uploads the chosen tags, remarks and photos. Both flows branch on type: 1 uses
 * getSecondaryTags and addRecord, and any other value uses getTertiaryTags and updateRecord. Each
 * subscription is added to the inherited subscriptions collection. Results go back to the view on
 * success, and failures go through handleError with a network error message.
 */
package com.zalterix.fszl.module.exception;

import anda.travel.network.RequestBean;
import anda.travel.utils.RxSchedulers;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.BasePresenter;
import com.zalterix.fszl.data.repository.DataRepositoryImpl;
import com.zalterix.fszl.module.vo_old.StatusVO;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * 异常上报Presenter
 */
public class ExceptionPresenter
    extends BasePresenter
    implements ExceptionContract.PresenterContract {

    /**
     * This is the fragment itself, supplied by ExceptionModule; the compression steps cast it back
     * to ExceptionFragment.
     */
    private ExceptionContract.ViewContract view;
    private DataRepositoryImpl repository;

    @Inject
    public ExceptionPresenter(
        ExceptionContract.ViewContract view,
        DataRepositoryImpl repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void onStop() {
        // Hides the loading indicator in case a submit was still running when the screen paused.
        super.onStop();
        view.setLoadingVisible(false);
    }

    @Override
    public void loadItems(String orderUuid, int type) {
        // type selects the endpoint and is passed through unchanged, so showTags fills the
        // matching adapter.
        if (type == 1) {
            // 异常上报
            subscriptions.add(
                repository.getSecondaryTags(orderUuid)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(
                        list -> showExceptionTags(type, list),
                        e -> handleExceptionError(e)));
        } else {
            // 紧急救助
            subscriptions.add(
                repository.getTertiaryTags(orderUuid)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(
                        list -> showHelpTags(type, list),
                        e -> handleHelpError(e)));
        }
    }

    /**
     * 显示上报标签
     * @param data 标签数据
     */
    private void showExceptionTags(int type, ArrayList data) {
        // 界面显示数据
        view.showTags(data, type);
    }

    /**
     * 处理异常标签加载异常
     * @param e 异常信息
     */
    private void handleExceptionError(Throwable e) {
        // 网络错误
        handleError(e, R.string.network_error, view);
    }

    /**
     * 显示求助标签
     * @param data 标签数据
     */
    private void showHelpTags(int type, ArrayList data) {
        view.showTags(data, type);
    }

    /**
     * 处理求助标签加载异常
     * @param e 异常信息
     */
    private void handleHelpError(Throwable e) {
        // 网络错误
        handleError(e, R.string.network_error, view);
    }

    @Override
    public void submit(
        String orderUuid,
        int type,
        String[] description,
        String remarks,
        ArrayList<StatusVO> images) {
        // 参数装载
        ArrayList<String> params = new ArrayList<>();
        // Only disabled entries carry photo paths, so the enabled placeholder is skipped; for
        // example, [photo A, placeholder] gives params [A].
        for (StatusVO model : images) {
            if (!model.isEnabled()) {
                params.add(model.getMessage());
            }
        }

        // A submission without photos is refused before any request is made or the loading
        // indicator is shown.
        if (params.size() == 0) {
            view.showMessage("请上传照片");
            return;
        }

        if (type == 1) {
            // Compression runs on the io scheduler and is followed by the request, then
            // RxSchedulers.applySchedulers is applied before the callbacks. Loading is shown on
            // subscribe and hidden after completion or error, and doOnNext calls view.onStart2
            // before the success handler.
            subscriptions.add(
                Observable.just(params)
                    .observeOn(rx.schedulers.Schedulers.io())
                    .map(list -> compressImagesCopy(list))
                    .flatMap(list -> exceptionRequest(orderUuid, description, remarks, list))
                    .compose(RxSchedulers.applySchedulers())
                    .doOnSubscribe(() -> view.setLoadingVisible(true))
                    .doAfterTerminate(() -> dismissLoading())
                    .doOnNext(bean -> view.onStart2())
                    .subscribe(bean -> onUploadSuccess(bean), e -> onUploadError(e)));
        } else {
            // The help flow uses the same pipeline but ends in updateRecord.
            subscriptions.add(
                Observable.just(params)
                    .observeOn(rx.schedulers.Schedulers.io())
                    .map(list -> compressImages(list))
                    .flatMap(list -> helpRequest(orderUuid, description, remarks, list))
                    .compose(RxSchedulers.applySchedulers())
                    .doOnSubscribe(() -> view.setLoadingVisible(true))
                    .doAfterTerminate(() -> dismissHelpLoading())
                    .doOnNext(bean -> view.onStart2())
                    .subscribe(bean -> onHelpSuccess(bean), e -> onHelpError(e)));
        }
    }

    /**
     * The view must be the ExceptionFragment and still attached to an activity, or this cast or
     * getActivity fails. On IOException the error is passed on, so no request goes out without
     * images.
     */
    private List<File> compressImagesCopy(ArrayList<String> params) {
        try {
            return top.zibin.luban.Luban.with(
                ((ExceptionFragment) view).getActivity().getApplicationContext())
                .load(params)
                .get();
        } catch (IOException e) {
            e.printStackTrace();
            // 出错抛出异常
            throw rx.exceptions.Exceptions.propagate(e);
        }
    }

    /**
     * 上报请求
     * @param orderUuid 订单uuid
     *  @param imgs 图片list
     */
    private Observable<RequestBean> exceptionRequest(String orderUuid, String[] description, String remarks, List<File> imgs) {
        return repository.addRecord(orderUuid, description, remarks, imgs);
    }

    /**
     * 结束加载动画
     */
    private void dismissLoading() {
        // 结束加载动画
        view.setLoadingVisible(false);
    }

    /**
     * 上报成功事件
     * @param data data
     */
    private void onUploadSuccess(RequestBean data) {
        // 展示反馈提交接口结果
        view.showSubmitted(data.getMsg());
    }

    /**
     * 上报失败事件
     * @param e e
     */
    private void onUploadError(Throwable e) {
        // 网络错误
        handleError(e, R.string.network_error, view);
        // After an error the view's onStart2 is called as well, matching the doOnNext call on
        // success.
        view.onStart2();
    }

    /**
     * Compresses the photo paths with Luban for the help flow; the same rules about the view and
     * IOException as in compressImagesCopy apply.
     */
    private List<File> compressImages(ArrayList<String> params) {
        try {
            return top.zibin.luban.Luban.with(
                ((ExceptionFragment) view).getActivity().getApplicationContext())
                .load(params)
                .get();
        } catch (IOException e) {
            e.printStackTrace();
            // 出错抛出异常
            throw rx.exceptions.Exceptions.propagate(e);
        }
    }

    /**
     * 求助请求
     * @param orderUuid 订单uuid
     *  @param imgs 图片list
     */
    private Observable<RequestBean> helpRequest(String orderUuid, String[] description, String remarks, List<File> imgs) {
        return repository.updateRecord(orderUuid, description, remarks, imgs);
    }

    /**
     * 结束加载动画
     */
    private void dismissHelpLoading() {
        // 结束加载动画
        view.setLoadingVisible(false);
    }

    /**
     * 求助成功事件
     * @param data data
     */
    private void onHelpSuccess(RequestBean data) {
        // 展示反馈提交接口结果
        view.showSubmitted(data.getMsg());
    }

    /**
     * 求助失败事件
     * @param e e
     */
    private void onHelpError(Throwable e) {
        // 网络错误
        handleError(e, R.string.network_error, view);
        // As in onUploadError, the view's onStart2 follows the error handling.
        view.onStart2();
    }

    @Override
    public void onStart2() {
    }

    @Override
    public void uploadImages(String orderUuid, ArrayList<StatusVO> images) {
    }
}
