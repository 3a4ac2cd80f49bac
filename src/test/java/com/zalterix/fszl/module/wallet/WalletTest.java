/*
 * Runs the wallet screens in Robolectric against the test server, with payment answers set
 * beforehand through static setters on PayTask and WXAPIFactory. Every test signs in the same
 * account first, and the @After method puts those static answers back after each one, since they
 * would otherwise carry into the next test. Recharges are checked three ways: the toast and
 * closing screen, the order sent to the payment SDK, and the server's balance after the test marks
 * the payment paid as the provider's confirmation would.
 */
package com.zalterix.fszl.module.wallet;

import static com.zalterix.fszl.module.wallet.Ui.rows;
import static com.zalterix.fszl.module.wallet.Ui.scrollToEnd;
import static com.zalterix.fszl.module.wallet.Ui.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.zalterix.fszl.AppTestBase;
import com.zalterix.fszl.R;
import com.zalterix.fszl.message.NoticeMessage;
import com.zalterix.fszl.module.home.MainActivity;
import com.zalterix.fszl.module.wallet.balance.BalanceDetailActivity;
import com.zalterix.fszl.module.wallet.recharge.RechargeActivity;
import com.zalterix.fszl.wxapi.WXPayEntryActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.util.Arrays;
import java.util.List;

/** Wallet from the side menu, balance log, recharge. */
public class WalletTest extends AppTestBase {
    private static final String PHONE = "13800138000";

    @Before
    public void login() {
        signIn(PHONE);
    }

    @After
    public void resetBilling() {
        // 6001 is Alipay's user-cancelled status and -2 WeChat's user-cancel code, so a test that
        // sets nothing sees payments cancelled and WeChat missing.
        PayTask.setResultStatus("6001");
        WXAPIFactory.setWXAppInstalled(false);
        WXAPIFactory.setErrCode(-2);
    }

    private static WalletActivity openWallet() {
        return Robolectric.buildActivity(WalletActivity.class).setup().get();
    }

    private static RechargeActivity openRecharge() {
        WalletActivity wallet = openWallet();
        wallet.findViewById(R.id.tv_recharge).performClick();
        RechargeActivity recharge = follow(wallet, RechargeActivity.class);
        // Waits for the presets loaded from the server, so later taps by child index land on real
        // rows.
        waitFor("the server's presets", () -> texts(recharge.findViewById(R.id.recyclerView)).contains("赠10.00元"));
        return recharge;
    }

    @Test
    public void walletFromSideMenuShowsBalanceDepositAndCoupons() {
        // One coupon, shown as 1张; 200元 and the paid deposit come from the account as the server
        // holds it.
        server.grantCoupon(PHONE, "T1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the home screen settle before the menu entry is tapped.
        idle(300);
        main.findViewById(R.id.ll_menu_wallet).performClick();
        WalletActivity wallet = follow(main, WalletActivity.class);
        List<String> expected = Arrays.asList("1张", "200元", "已缴交", "充值（充300送10元）");
        waitFor("balance, deposit, coupons and the recharge offer",
                () -> texts(wallet.getWindow().getDecorView()).containsAll(expected));
    }

    @Test
    public void balanceLogPagesThroughEntries() {
        // Eleven credits of 1 to 11 yuan; the first page holds 10, newest first, so the top row is
        // +11.0元 and the eleventh arrives only after scrolling to the end.
        for (int i = 1; i <= 11; i++) {
            server.credit(PHONE, i);
        }
        WalletActivity wallet = openWallet();
        wallet.findViewById(R.id.tx_head_right).performClick();
        BalanceDetailActivity log = follow(wallet, BalanceDetailActivity.class);
        RecyclerView list = rows(log.findViewById(R.id.refresh_view), 10);
        assertTrue(texts(log.getWindow().getDecorView()).contains("余额明细"));
        assertTrue(texts(list.getChildAt(0)).containsAll(Arrays.asList("充值", "+11.0元")));
        scrollToEnd(log.findViewById(R.id.refresh_view));
        rows(log.findViewById(R.id.refresh_view), 11);
    }

    @Test
    public void rechargeOfPresetByAlipayIsCreditedOncePaid() {
        RechargeActivity recharge = openRecharge();
        RecyclerView presets = (RecyclerView) recharge.findViewById(R.id.recyclerView);
        presets.getChildAt(1).performClick(); // 300.00元 赠10.00元
        ((RecyclerView) recharge.findViewById(R.id.payRecyclerView)).getChildAt(1).performClick(); // 支付宝支付
        // 9000 is Alipay's success status.
        PayTask.setResultStatus("9000");
        recharge.findViewById(R.id.tv_btn_pay).performClick();
        toast("充值成功");
        assertTrue(recharge.isFinishing());
        // The order sent to Alipay carries the preset's 300.00.
        assertTrue(PayTask.getLastOrderInfo().contains("total_amount=300.00"));
        server.markPaid(server.lastPaymentNo(PHONE)); // Alipay confirms to the server
        // The recharged balance goes from 200 to 500, with the 10 gift kept apart in giftBalance.
        assertEquals(500, server.user(PHONE).getDoubleValue("balance"), 0.001);
        assertEquals(10, server.user(PHONE).getDoubleValue("giftBalance"), 0.001);
        // the account balance counts the gift, the recharged balance doesn't
        WalletActivity wallet = openWallet();
        // 510 = 500 recharged + 10 gift.
        waitFor("the wallet's amounts", () -> "510元".equals(text(wallet, R.id.tv_balance)));
        assertEquals("500元", text(wallet, R.id.tv_recharge_money));
        assertEquals("10元", text(wallet, R.id.tv_gift_amount));
    }

    private static String text(WalletActivity wallet, int id) {
        return ((TextView) wallet.findViewById(id)).getText().toString();
    }

    @Test
    public void rechargeByWechatAnsweredCancelledThenPaid() {
        // Without this the first pay type is refused with a toast, as the last test shows.
        WXAPIFactory.setWXAppInstalled(true);
        RechargeActivity recharge = openRecharge();
        ((EditText) recharge.findViewById(R.id.edit_money)).setText("50");
        recharge.findViewById(R.id.tv_btn_pay).performClick(); // 微信支付, the first pay type
        waitFor("WeChat's answer", () -> Shadows.shadowOf(recharge).peekNextStartedActivity() != null);
        // With code -2 the entry screen closes itself and the recharge screen stays open, the
        // balance still 200.
        assertTrue(follow(recharge, WXPayEntryActivity.class).isFinishing());
        assertFalse(recharge.isFinishing());
        assertEquals(200, server.user(PHONE).getDoubleValue("balance"), 0.001);
        WXAPIFactory.setErrCode(0);
        recharge.findViewById(R.id.tv_btn_pay).performClick();
        waitFor("WeChat's answer", () -> Shadows.shadowOf(recharge).peekNextStartedActivity() != null);
        follow(recharge, WXPayEntryActivity.class);
        toast("充值成功");
        assertTrue(recharge.isFinishing());
        // The last PayReq's prepayId is the payment number the server marks paid; 200 + 50 gives
        // 250.
        server.markPaid(((PayReq) WXAPIFactory.getLastReq()).prepayId); // WeChat confirms to the server
        assertEquals(250, server.user(PHONE).getDoubleValue("balance"), 0.001);
    }

    @Test
    public void typedAmountIsCheckedAsWholeYuanFrom1To5000() {
        RechargeActivity recharge = openRecharge();
        EditText money = recharge.findViewById(R.id.edit_money);
        money.setText("05");
        // The field turns 05 into 0, which is then refused as below the 1 yuan minimum.
        assertEquals("0", money.getText().toString());
        recharge.findViewById(R.id.tv_btn_pay).performClick();
        toast("单笔最低充值1元");
        // 5001 is one over the 5000 limit.
        money.setText("5001");
        recharge.findViewById(R.id.tv_btn_pay).performClick();
        toast("单笔最高充值5000元");
    }

    @Test
    public void unpaidOrClosedPaymentsLeaveBalance() {
        RechargeActivity recharge = openRecharge();
        ((EditText) recharge.findViewById(R.id.edit_money)).setText("50");
        recharge.findViewById(R.id.tv_btn_pay).performClick(); // 微信支付, the first pay type
        // WeChat counts as not installed here, so its pay type is refused outright.
        toast("未安装微信，请先安装微信");
        ((RecyclerView) recharge.findViewById(R.id.payRecyclerView)).getChildAt(1).performClick();
        recharge.findViewById(R.id.tv_btn_pay).performClick(); // Alipay answers cancelled
        // Alipay was reached with the typed 50.00 and answered cancelled, so the page stays open.
        waitFor("Alipay's answer", () -> PayTask.getLastOrderInfo() != null && PayTask.getLastOrderInfo().contains("total_amount=50.00"));
        idle(300);
        assertFalse(recharge.isFinishing());
        EventBus.getDefault().post(new NoticeMessage(3)); // the pay screen closed
        waitFor("the page to close", recharge::isFinishing);
        // No payment was marked paid, so the balance stays at 200.
        assertEquals(200, server.user(PHONE).getDoubleValue("balance"), 0.001);
    }
}
