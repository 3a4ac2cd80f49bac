/*
 * Loads invalid coupons page by page from DataRepository, converting each item with
 * CouponVO.createFrom and collecting the items into one list per request. onStart2 and refresh
 * fetch page 1 and reset the page counter, while loadMore fetches the page after the counter and
 * advances it on success. Each request is added to subscriptions and hides the loading display
 * when subscribed. When it ends it calls the view's onStart2, and any error goes to handleError
 * with the network_error message.
 */
package com.zalterix.fszl.module.wallet.coupon.invalid;

import anda.travel.utils.RxSchedulers;

import com.zalterix.fszl.R;
import com.zalterix.fszl.common.BasePresenter;
import com.zalterix.fszl.data.repository2.DataRepository;
import com.zalterix.fszl.module.vo.CouponVO;

import javax.inject.Inject;

public class InvalidCouponPresenter extends BasePresenter implements CouponContract.Presenter {

    private CouponContract.View2 view;
    private DataRepository dataManager;

    /**
     * Last page loaded successfully. It is 1 after a first load or a refresh.
     */
    private int page = 1;

    /**
     * 构造方法.
     */
    @Inject
    public InvalidCouponPresenter(CouponContract.View2 view, DataRepository dataManager) {
        this.view = view;
        this.dataManager = dataManager;
    }

    @Override
    public void onStart2() {
        // firstSubscribe is inherited from BasePresenter, and resuming triggers a load only while
        // it is set.
        if (firstSubscribe) {
            subscriptions.add(dataManager.getInvalidCoupons(1)
                    .flatMapIterable(i -> i)
                    .map(CouponVO::createFrom)
                    .toList()
                    .compose(RxSchedulers.applySchedulers())
                    .doOnSubscribe(() -> view.setLoadingVisible(false))
                    .doAfterTerminate(() -> view.onStart2())
                    .doOnNext(coupons -> page = 1)
                    .subscribe(coupons -> view.showCoupons(coupons), e -> handleError(e, R.string.network_error, view))
            );
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void refresh() {
        subscriptions.add(dataManager.getInvalidCoupons(1)
                .flatMapIterable(i -> i)
                .map(CouponVO::createFrom)
                .toList()
                .compose(RxSchedulers.applySchedulers())
                .doOnSubscribe(() -> view.setLoadingVisible(false))
                .doAfterTerminate(() -> view.onStart2())
                .doOnNext(coupons -> page = 1)
                .subscribe(coupons -> view.showCoupons(coupons), e -> handleError(e, R.string.network_error, view))
        );
    }

    @Override
    public void loadMore() {
        // Example: after a refresh, page is 1, so this asks for page 2 and sets page to 2 once the
        // list arrives. A failed request never reaches doOnNext and leaves page alone, so the next
        // loadMore asks for page 2 again.
        subscriptions.add(dataManager.getInvalidCoupons(page + 1)
                .flatMapIterable(i -> i)
                .map(CouponVO::createFrom)
                .toList()
                .compose(RxSchedulers.applySchedulers())
                .doOnSubscribe(() -> view.setLoadingVisible(false))
                .doAfterTerminate(() -> view.onStart2())
                .doOnNext(list -> page++)
                .subscribe(coupons -> view.appendCoupons(coupons), e -> handleError(e, R.string.network_error, view))
        );
    }
}
