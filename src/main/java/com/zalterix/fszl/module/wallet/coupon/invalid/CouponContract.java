/*
 * Pairs the invalid-coupon presenter with its view. The presenter fetches the first page on
 * refresh and the next page on loadMore, and the view either replaces its list or appends to it.
 */
package com.zalterix.fszl.module.wallet.coupon.invalid;

import com.zalterix.fszl.common.base.Lifecycle;
import com.zalterix.fszl.common.base.LoadingView;
import com.zalterix.fszl.module.vo.CouponVO;

import java.util.List;

public interface CouponContract {
    interface Presenter extends Lifecycle{
        void refresh();

        void loadMore();
    }

    interface View2 extends LoadingView<Presenter>{
        void showCoupons(List<CouponVO> coupons);

        void appendCoupons(List<CouponVO> coupons);
    }
}
