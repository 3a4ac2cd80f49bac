/*
 * Drives the cancel screen. loadTags fetches an order's tags from DataRepositoryImpl and passes
 * them to the view. cancelOrder sends the chosen tags and description to OrderServiceImpl and
 * notifies the view on success. Both requests are added to the inherited subscriptions and run
 * through RxSchedulers, and any failure shows the network_error string.
 */
package com.zalterix.fszl.module.order.cancel;

import anda.travel.utils.RxSchedulers;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.BasePresenter;
import com.zalterix.fszl.data.entity.OrderEntity;
import com.zalterix.fszl.data.entity.TagEntity;
import com.zalterix.fszl.data.order.OrderServiceImpl;
import com.zalterix.fszl.data.repository.DataRepositoryImpl;

import java.util.ArrayList;

import javax.inject.Inject;

public class CancelOrderPresenter extends BasePresenter implements CancelOrderContract.Presenter {

    private final CancelOrderContract.View2 view;

    private final DataRepositoryImpl networkRepository;

    private final OrderServiceImpl orderRepository;

    @Inject
    public CancelOrderPresenter(CancelOrderContract.View2 view,
                                DataRepositoryImpl networkRepository,
                                OrderServiceImpl orderRepository) {
        this.view = view;
        this.networkRepository = networkRepository;
        this.orderRepository = orderRepository;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Nothing needs starting: this presenter listens to no event bus.
     */
    @Override
    public void onStart2() {

    }

    @Override
    public void loadTags(String orderUuid) {
        subscriptions.add(networkRepository.getPrimaryTags(orderUuid)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(this::showTags,
                        this::handleTagsError));
    }

    private void showTags(ArrayList<TagEntity> tags) {
        view.showTags(tags);
    }

    private void handleTagsError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view);
    }


    @Override
    public void cancelOrder(String orderUuid, String[] tags, String description) {
        subscriptions.add(orderRepository.updateOrderTags(orderUuid, tags, description)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(this::onCancelSuccess,
                        this::handleCancelError));
    }


    /**
     * The returned order is not used; success alone triggers the view.
     */
    private void onCancelSuccess(OrderEntity orderEntity) {
        view.onCancelSuccess();
    }

    private void handleCancelError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view);
    }

}
