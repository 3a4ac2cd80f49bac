package com.zalterix.fszl.module.wallet.coupon.effective;

/**
 * Supplies the view that was passed in, which is the fragment that builds the component.
 */
@a.f
public class CouponModule {

    private CouponContract.CouponView view;

    public CouponModule(CouponContract.CouponView view) {
        this.view = view;
    }

    @a.h
    CouponContract.CouponView provideView() {
        return view;
    }

}
