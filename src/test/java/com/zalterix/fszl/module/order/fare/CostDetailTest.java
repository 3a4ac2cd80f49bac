/*
 * Opens the fare screen straight from a returned order's OrderVO and checks how the balance, a
 * chosen coupon and the payment options split the fare. The seed balance is 200, and each fare
 * asserted here is the kilometres plus 0.3. So 100 km gives 100.3, which the balance covers, while
 * 300 km gives 300.3, of which the balance pays 200 and 100.3 is still due. Alipay runs through
 * the PayTask stub, whose static result status the tests switch.
 */
package com.zalterix.fszl.module.order.fare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.alipay.sdk.app.PayTask;
import com.zalterix.fszl.R;
import com.zalterix.fszl.data.entity.OrderEntity;
import com.zalterix.fszl.module.home.MainActivity;
import com.zalterix.fszl.module.order.OrderTestBase;
import com.zalterix.fszl.module.order.pay.PayResultActivity;
import com.zalterix.fszl.module.order.selectcoupon.SelectCouponActivity;
import com.zalterix.fszl.module.vo.OrderVO;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The fare and its payment, a coupon for the order, the pay result. */
public class CostDetailTest extends OrderTestBase {

    /**
     * The result status is set through a static call, so it is put back after each test; otherwise
     * a test that switched it to 9000 would carry that status into the next.
     */
    @After
    public void unpaid() {
        PayTask.setResultStatus("6001");
    }

    /** The fare screen as the return photos open it. */
    private static ActivityController<CostDetailActivity> fare(OrderEntity order) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CostDetailActivity.class)
                .putExtra("KEY_ORDER_VO", OrderVO.createFrom(order));
        return Robolectric.buildActivity(CostDetailActivity.class, intent).setup();
    }

    @Test
    public void couponLowersTheFareTheBalancePays() throws Exception {
        OrderEntity order = returned(100);
        server.grantCoupon(PHONE, "T1");
        ActivityController<CostDetailActivity> controller = fare(order);
        CostDetailActivity fare = controller.get();
        waitFor("the fare", () -> shows(fare, "100.3 元") && shows(fare, "1张"));
        assertTrue(shows(fare, "余额已抵扣100.3元"));

        // Row 0 of the discount list opens the coupon picker, and tapping the coupon card in row 1
        // of the picker's list chooses it and closes the picker.
        clickItem(fare.findViewById(R.id.rv_discount), 0);
        SelectCouponActivity coupons = follow(fare, SelectCouponActivity.class);
        waitFor("the usable coupons", () -> shows(coupons, "新用户立减券"));
        clickItem(coupons.findViewById(R.id.refresh_view), 1).findViewById(R.id.cv_coupon).performClick();
        waitFor("the coupon chosen", coupons::isFinishing);

        // Pausing and resuming, as coming back from the picker does, reloads the fare with the
        // coupon. 100.3 less 10 is 90.3, which the balance still covers.
        controller.pause().resume();
        waitFor("the fare less the coupon", () -> shows(fare, "90.3 元"));
        assertTrue(shows(fare, "-10元"));
        assertTrue(shows(fare, "余额已抵扣90.3元"));
        assertTrue(shows(fare, "还需支付0元"));
        fare.findViewById(R.id.tv_pay).performClick();
        waitForToast("支付成功");
        // The backend charged 90.3, leaving 200 − 90.3 = 109.7.
        assertEquals(90.3, server.order(order.getUuid()).getDoubleValue("actualFare"), 0.001);
        assertEquals(109.7, server.user(PHONE).getDoubleValue("balance"), 0.001);
    }

    @Test
    public void couponOnAFareAboveTheBalanceStillDeductsTheWholeBalance() throws Exception {
        OrderEntity order = returned(300);
        server.grantCoupon(PHONE, "T1");
        CostDetailActivity fare = fare(order).get();
        // There is no pause and resume here: the coupon shows on the fare screen as soon as the
        // picker closes.
        waitFor("the fare", () -> shows(fare, "余额已抵扣200元") && shows(fare, "1张"));
        clickItem(fare.findViewById(R.id.rv_discount), 0);
        SelectCouponActivity coupons = follow(fare, SelectCouponActivity.class);
        waitFor("the usable coupons", () -> shows(coupons, "新用户立减券"));
        clickItem(coupons.findViewById(R.id.refresh_view), 1).findViewById(R.id.cv_coupon).performClick();
        waitFor("the coupon chosen", coupons::isFinishing);
        assertTrue(shows(fare, "-10元"));
        // At 300.3 less 10 the fare still exceeds the balance, so the whole 200 is deducted.
        assertTrue(shows(fare, "余额已抵扣200元"));
    }

    @Test
    public void tooLittleBalanceThenAlipay() throws Exception {
        OrderEntity order = returned(300);
        CostDetailActivity fare = fare(order).get();
        waitFor("the fare", () -> shows(fare, "还需支付100.3元"));
        assertTrue(shows(fare, "余额已抵扣200元"));
        fare.findViewById(R.id.tv_pay).performClick();
        // With 100.3 still due, paying opens the payment-method dialog, which stays open through
        // the failed attempts below.
        Dialog pay = ShadowDialog.getLatestDialog();
        withText(pay.getWindow().getDecorView(), "余额支付").performClick();
        waitForToast("余额不足，请充值或选择其他支付方式");
        idle(600);
        withText(pay.getWindow().getDecorView(), "微信支付").performClick();
        waitForToast("未安装微信，请先安装微信");
        idle(600);
        // PayTask keeps the order info it was last given, so a change shows that the app reached
        // Alipay.
        String before = PayTask.getLastOrderInfo();
        withText(pay.getWindow().getDecorView(), "支付宝支付").performClick();
        waitFor("Alipay", () -> !java.util.Objects.equals(before, PayTask.getLastOrderInfo()));
        idle(500);
        // While the status is not 9000, the attempt leaves payStatus at 300 and the dialog open.
        assertEquals(300, server.order(order.getUuid()).getIntValue("payStatus"));
        assertTrue(pay.isShowing());

        PayTask.setResultStatus("9000");
        String cancelled = PayTask.getLastOrderInfo();
        idle(600);
        withText(pay.getWindow().getDecorView(), "支付宝支付").performClick();
        waitFor("Alipay", () -> !cancelled.equals(PayTask.getLastOrderInfo()));
        server.markOrderPaid(order.getUuid());
        waitForStarted(fare);
        PayResultActivity result = follow(fare, PayResultActivity.class);
        assertTrue(shows(result, "支付成功"));
        assertTrue(shows(result, "实际支付金额100.3元"));
        // Once paid, the fare screen shows the Alipay line with two decimals (100.30), where the
        // amount due showed 100.3.
        waitFor("the paid fare", () -> shows(fare, "支付宝支付100.30元"));
        assertTrue(shows(fare, "费用明细"));
        waitForStarted(result);
        follow(result, MainActivity.class);
    }
}
