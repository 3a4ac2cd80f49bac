/*
 * Pairs the coupon-selection view and presenter interfaces. The view receives a first page, later
 * pages and the server's answer to a selection. The presenter takes the order and coupon uuids and
 * then serves refresh, paging and selection requests.
 */
package com.zalterix.fszl.module.order.selectcoupon;

import com.zalterix.fszl.common.base.Lifecycle;
import com.zalterix.fszl.common.base.LoadingView;
import com.zalterix.fszl.data.entity.OrderCouponEntity;
import com.zalterix.fszl.module.vo.CouponVO;

import java.util.List;

public interface SelectCouponContract {
    interface SelectCouponViewContract extends LoadingView<SelectCouponPresenterContract> {

        void showCoupons(List<CouponVO> coupons);

        void showMoreCoupons(List<CouponVO> coupons);

        void onCouponSelected(OrderCouponEntity data);
    }
    interface SelectCouponPresenterContract extends Lifecycle {

        void setUuids(String orderUuid,String couponUuid);

        void selectCoupon(String orderUuid,String couponUuuid);

        void refresh();

        void loadMore();
    }
}
