/*
 * Pairs the coupon list view with its presenter. The presenter loads a first or a next page, and
 * the view either replaces the shown list or extends it with the result.
 */
package com.zalterix.fszl.module.wallet.coupon.effective;

import com.zalterix.fszl.common.base.LoadingView;
import com.zalterix.fszl.common.base.Lifecycle;
import com.zalterix.fszl.module.vo.CouponVO;

import java.util.List;

public interface CouponContract {

    interface CouponView extends LoadingView<CouponPresenter> {

        void showCoupons(List<CouponVO> coupons);

        void appendCoupons(List<CouponVO> coupons);

    }

    interface CouponPresenter extends Lifecycle {

        void loadFirstPage();

        void loadNextPage();

    }
}
