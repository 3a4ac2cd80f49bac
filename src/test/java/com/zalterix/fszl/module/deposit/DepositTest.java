/*
 * Covers the deposit screen reached from the wallet. It checks the level cards in a ViewPager, the
 * pay button whose label and enabled state follow the chosen level against the deposit already
 * paid, payment by balance, WeChat or Alipay, the deposit log, and the refund application through
 * review. Tests share the fake server from AppTestBase and the stubbed PayTask and WXAPIFactory,
 * whose static settings resetBilling restores after each test. openDeposit and openRefund return
 * only once the server's data is on screen, and paidDeposit reads the result back through the
 * app's own repository.
 */
package com.zalterix.fszl.module.deposit;

import static com.zalterix.fszl.module.wallet.Ui.clickInDialog;
import static com.zalterix.fszl.module.wallet.Ui.rows;
import static com.zalterix.fszl.module.wallet.Ui.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.zalterix.fszl.AppTestBase;
import com.zalterix.fszl.R;
import com.zalterix.fszl.common.Application;
import com.zalterix.fszl.module.deposit.detail.DepositDetailActivity;
import com.zalterix.fszl.module.deposit.refund.RefundActivity;
import com.zalterix.fszl.module.wallet.WalletActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Deposit levels and payment, deposit log, refund. */
public class DepositTest extends AppTestBase {
    /**
     * NEW_PHONE starts with no deposit, so its pay button shows the full first level and is
     * enabled.
     */
    private static final String PHONE = "13800138000"; // deposit 1000 (经济型) paid
    private static final String NEW_PHONE = "13900000001";

    /**
     * PayTask and WXAPIFactory keep their settings in static state that lasts across tests, so a
     * test that sets an Alipay status would otherwise change the next one.
     */
    @After
    public void resetBilling() {
        PayTask.setResultStatus("6001");
        WXAPIFactory.setWXAppInstalled(false);
    }

    /** The deposit the server keeps, as the app reads it. */
    private static double paidDeposit() {
        // toBlocking().single() waits for the repository's observable and fails unless it emits
        // exactly one value.
        return Application.getInstance().getUserRepository().getDeposit().toBlocking().single().getUserMaxDeposit();
    }

    private static DepositActivity openDeposit() {
        // setup() runs the wallet through create, start and resume, so its views exist before the
        // click.
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        wallet.findViewById(R.id.ll_deposit).performClick();
        DepositActivity deposit = follow(wallet, DepositActivity.class);
        // 舒适型 is the second level, so seeing it shows the level list has been filled from the
        // server.
        waitFor("the levels", () -> texts(deposit.findViewById(R.id.vp_deposit)).contains("舒适型"));
        return deposit;
    }

    /**
     * Joins the label and the enabled state so one assertEquals checks both; when the shown level
     * equals the paid deposit the result is "支付押金1000.00元 (disabled)".
     */
    private static String button(DepositActivity deposit) {
        TextView pay = deposit.findViewById(R.id.tv_confirm_pay);
        return pay.getText() + (pay.isEnabled() ? "" : " (disabled)");
    }

    private static void pay(DepositActivity deposit, String method) {
        idle(450); // taps closer than 400 ms are dropped
        deposit.findViewById(R.id.tv_confirm_pay).performClick();
        // The pay button opens a dialog listing the payment methods, and the method is chosen
        // there by its text.
        clickInDialog(method);
    }

    @Test
    public void upgradeByBalanceThenSeeItInTheLog() {
        signIn(PHONE);
        // The balance must cover the upgrade, or balance payment would fail.
        server.credit(PHONE, 2000);
        DepositActivity deposit = openDeposit();
        assertTrue(texts(deposit.findViewById(R.id.tv_deposit)).contains("1000 元"));
        assertEquals("支付押金1000.00元 (disabled)", button(deposit));
        ((ViewPager) deposit.findViewById(R.id.vp_deposit)).setCurrentItem(1); // swipe to 舒适型
        // The upgrade charges only the gap: 1000 is already paid, so the 舒适型 level asks for 2000,
        // and after payment the server holds 1000 + 2000 = 3000.
        assertEquals("升级支付2000.00元", button(deposit));
        pay(deposit, "余额支付");
        toast("押金缴纳成功");
        assertTrue(deposit.isFinishing());
        assertEquals(3000, paidDeposit(), 0.001);

        DepositActivity again = openDeposit();
        // The header's right-hand button opens the deposit log, whose first row must show this
        // 2000 payment.
        again.findViewById(R.id.tx_head_right).performClick();
        DepositDetailActivity log = follow(again, DepositDetailActivity.class);
        List<String> row = texts(rows(log.findViewById(R.id.refresh_view), 1).getChildAt(0));
        assertTrue(row.toString(), row.containsAll(Arrays.asList("押金缴交", "+2000.0元")));
    }

    /**
     * Checks that once the cards are rebuilt, a tap on the card now shown does not jump the pager
     * to a stale index or change the button's level.
     */
    @Test
    public void tappingTheShownCardAfterAReloadKeepsItsLevel() {
        signIn(PHONE);
        ActivityController<DepositActivity> screen = Robolectric.buildActivity(DepositActivity.class).setup();
        DepositActivity deposit = screen.get();
        ViewPager pager = deposit.findViewById(R.id.vp_deposit);
        waitFor("the levels", () -> texts(pager).contains("舒适型"));
        pager.setCurrentItem(1, false); // swipe to 舒适型
        // Keeps the card shown before the reload so the wait below can tell when it has been
        // replaced.
        View shown = pager.getChildAt(0);
        screen.pause().resume(); // back from another screen, the levels reload with new cards
        // Waits until the pager holds two children and neither is the card kept above.
        waitFor("the new cards", () -> pager.getChildCount() == 2 && pager.getChildAt(0) != shown && pager.getChildAt(1) != shown);
        pager.setCurrentItem(0, false); // swipe back to 经济型

        int[] at = new int[2];
        pager.getLocationOnScreen(at);
        float x = at[0] + pager.getWidth() / 2f, y = at[1] + pager.getHeight() / 2f;
        // A DOWN then an UP 50 ms later at the same point, the pager's centre, forms a tap on the
        // current card.
        pager.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        // Lets the tap's handling and any page change settle before the checks.
        idle(500);
        assertEquals(0, pager.getCurrentItem());
        assertEquals("支付押金1000.00元 (disabled)", button(deposit));
    }

    @Test
    public void newUserPaysByAlipayAfterBalanceAndWechatFail() {
        signIn(NEW_PHONE);
        DepositActivity deposit = openDeposit();
        // The button is enabled here, since no deposit is paid yet.
        assertEquals("支付押金1000.00元", button(deposit));
        // With nothing paid, the refund entry only shows a toast and opens no refund screen.
        deposit.findViewById(R.id.tv_apply_return).performClick();
        toast("无押金可退还");
        pay(deposit, "余额支付");
        toast("余额不足，请充值或选择其他支付方式");
        pay(deposit, "微信支付");
        toast("未安装微信，请先安装微信");
        // Neither failed payment closes the screen; only a payment that succeeds does.
        assertFalse(deposit.isFinishing());
        // From here Alipay reports the status this test sets, and the screen finishes on that
        // answer.
        PayTask.setResultStatus("9000");
        pay(deposit, "支付宝支付");
        waitFor("Alipay's answer", deposit::isFinishing);
        // The deposit only counts once the server marks the payment as paid, so the check below
        // would fail without this call.
        server.markPaid(server.lastPaymentNo(NEW_PHONE)); // Alipay confirms to the server
        assertEquals(1000, paidDeposit(), 0.001);
    }

    private static RefundActivity openRefund() {
        DepositActivity deposit = openDeposit();
        // Waits out the same 400 ms tap guard that pay() respects before tapping.
        idle(450);
        deposit.findViewById(R.id.tv_apply_return).performClick();
        RefundActivity refund = follow(deposit, RefundActivity.class);
        // tv_money is filled from the refund state loaded from the server, so a non-empty text
        // means the screen is ready.
        waitFor("the refund state", () -> ((TextView) refund.findViewById(R.id.tv_money)).length() > 0);
        return refund;
    }

    private static String state(RefundActivity refund) {
        // List.toString joins the texts with ", ", so an expected string such as "押金金额, 1000,
        // 退还方式" matches neighbouring views in order.
        return texts(refund.getWindow().getDecorView()).toString();
    }

    @Test
    public void refundAppliedCancelledAndReappliedAfterRefusal() {
        signIn(PHONE);
        RefundActivity refund = openRefund();
        assertTrue(state(refund), state(refund).contains("押金金额, 1000, 退还方式, 原路退还")
                && state(refund).contains("押金退款审核通过后，将在3-7个工作日内原路退还, 提交申请"));
        // tv_commit is the one action button; its label and action change with the refund state
        // (submit, cancel, reapply).
        refund.findViewById(R.id.tv_commit).performClick();
        clickInDialog("确定");
        toast("申请已提交");
        waitFor("in review", () -> state(refund).contains("审核状态, 审核中") && state(refund).contains("取消申请"));

        refund.findViewById(R.id.tv_commit).performClick();
        clickInDialog("确定");
        toast("取消申请成功");
        waitFor("applicable again", () -> state(refund).contains("提交申请"));
        // After the cancel, the refund status read through the repository is 0 again.
        assertEquals(0, Application.getInstance().getUserRepository().getRefundInfo().toBlocking().single().getRefundStatus());

        refund.findViewById(R.id.tv_commit).performClick();
        clickInDialog("确定");
        waitFor("in review", () -> state(refund).contains("审核中"));
        // The fake server refuses the refund and records a reason, which the next refund screen
        // shows.
        server.reviewRefund(PHONE, false, "有未结清的违章费用");
        // A new refund screen is opened to load the refused state.
        RefundActivity refused = openRefund();
        assertTrue(state(refused), state(refused).contains("审核状态, 未通过, 未通过原因, 有未结清的违章费用"));
        refused.findViewById(R.id.tv_commit).performClick(); // 重新申请, without asking
        waitFor("in review again", () -> state(refused).contains("审核中"));
        // A new application clears the old refusal reason from the screen.
        assertFalse(state(refused).contains("有未结清的违章费用"));
    }

    @Test
    public void refundRefusedWhileAnOrderIsOpen() {
        signIn(PHONE);
        // An order booked through the repository stays open, so the server turns down the refund
        // and the screen stays ready to submit.
        Application.getInstance().getTripRepository().createOrder("b01", "v01", "c01", new ArrayList<>()).toBlocking().single();
        RefundActivity refund = openRefund();
        refund.findViewById(R.id.tv_commit).performClick();
        clickInDialog("确定");
        toast("您有未完成的订单，暂不能申请退款");
        assertTrue(state(refund).contains("提交申请"));
    }
}
