package com.zalterix.fszl.module.wallet.coupon.invalid;

import com.zalterix.fszl.common.BaseContract;
import com.zalterix.fszl.module.vo.CouponVO;

import java.util.List;

public interface CouponContract {
    interface Presenter extends BaseContract.Lifecycle{
        void refresh();

        void loadMore();
    }

    /**
     * showCoupons replaces the whole list; appendCoupons adds the next page.
     */
    interface View2 extends BaseContract.LoadingView<Presenter>{
        void showCoupons(List<CouponVO> coupons);

        void appendCoupons(List<CouponVO> coupons);
    }
}
