/*
 * Tests invoicing over paid trips, two of which are created before each test through the app's own
 * trip repository rather than the screens: 0.30 and 99 yuan. The tests open the trip list from the
 * wallet, select trips, fill the invoice form and submit, checking the amount thresholds, the
 * order in which form fields are refused, and that invoiced trips leave the list. The history test
 * instead submits an invoice through the user repository and reads it back in the history list and
 * its detail.
 */
package com.zalterix.fszl.module.wallet.invoice;

import static com.zalterix.fszl.module.wallet.Ui.clickInDialog;
import static com.zalterix.fszl.module.wallet.Ui.rows;
import static com.zalterix.fszl.module.wallet.Ui.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.zalterix.fszl.AppTestBase;
import com.zalterix.fszl.R;
import com.zalterix.fszl.common.Application;
import com.zalterix.fszl.data.order.OrderServiceImpl;
import com.zalterix.fszl.module.wallet.WalletActivity;
import com.zalterix.fszl.module.wallet.invoice.detail.InvoiceDetailActivity;
import com.zalterix.fszl.module.wallet.invoice.historyinvoice.HistoryInvoiceActivity;
import com.zalterix.fszl.module.wallet.invoice.invoiceinfo.InvoiceInfoActivity;
import com.zalterix.fszl.module.wallet.invoice.routeinvoice.RouteInvoiceActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/** Invoice request over paid trips, invoice history and detail. */
public class InvoiceTest extends AppTestBase {
    private static final String PHONE = "13800138000";

    @Before
    public void paidTrips() throws IOException {
        signIn(PHONE);
        paidOrder("c01"); // 分时: 0.30元
        paidOrder("c02"); // 日租: 99元
    }

    /** An order booked, used, returned and paid by balance through the app's own order repository. */
    static void paidOrder(String chargeMode) throws IOException {
        OrderServiceImpl trips = Application.getInstance().getTripRepository();
        // Books with the given charge mode and keeps the order's uuid for the steps below;
        // toBlocking().single() makes each call finish, or throw, before the next starts.
        String uuid = trips.createOrder("b01", "v01", chargeMode, new ArrayList<>()).toBlocking().single().getUuid();
        List<File> photos = new ArrayList<>();
        // Four small image files, used for both pickup and return.
        for (int i = 0; i < 4; i++) {
            File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "car" + i + ".jpg");
            Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2});
            photos.add(photo);
        }
        // The steps run in the trip's order: pickup photos, return photos at b01, then settling
        // with no coupon.
        trips.uploadPickupPhotos(photos, uuid).toBlocking().single();
        trips.uploadReturnPhotos(photos, uuid, "b01").toBlocking().single();
        trips.applyCoupon(uuid, null).toBlocking().single();
    }

    private static RouteInvoiceActivity openRouteInvoice() {
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        wallet.findViewById(R.id.ll_invoice).performClick();
        return follow(wallet, RouteInvoiceActivity.class);
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Used for taps on the invoice form; 450 ms stays above its 400 ms window.
     */
    private static void click(Activity a, int id) {
        idle(450); // the form drops taps closer than 400 ms
        a.findViewById(id).performClick();
    }

    @Test
    public void paperInvoiceForAllTripsWithPickedArea() {
        RouteInvoiceActivity route = openRouteInvoice();
        // Both paid trips are listed.
        rows(route.findViewById(R.id.refresh_view), 2);
        // Invoicing needs at least 50 yuan and postage is free from 300.
        assertTrue(texts(route.findViewById(R.id.ll_count)).contains("50.0元起开票，300.0元起包邮"));
        route.findViewById(R.id.cb_select_all).performClick();
        // 0.30 + 99 = 99.3 once both trips are selected.
        assertEquals("共 99.3元", ((TextView) route.findViewById(R.id.tv_total_invoice_money)).getText().toString());
        route.findViewById(R.id.tv_next).performClick();

        InvoiceInfoActivity info = follow(route, InvoiceInfoActivity.class);
        click(info, R.id.ll_paper_invoice);
        List<String> shown = texts(info.getWindow().getDecorView());
        // Paper invoice for 99.30, below the 300 free-postage line, so the user pays postage.
        assertTrue(shown.toString(), shown.contains("￥99.30") && shown.contains("开票金额不满300.0，本次邮费由用户支付"));
        type(info, R.id.tv_invoice_title, "林晓明");
        type(info, R.id.tv_name, "林晓明");
        type(info, R.id.tv_phone, "13800138000");
        type(info, R.id.tv_address, "软件园二期观日路44号");
        click(info, R.id.ll_select_area);
        // The area picker is confirmed without changing it; the area below is what it gives then.
        clickInDialog("确定");
        assertEquals("福建省厦门市思明区", ((TextView) info.findViewById(R.id.tv_area)).getText().toString());
        // Every field is filled, so the submit goes through.
        click(info, R.id.tv_btn_submit);

        waitFor("the invoice detail", info::isFinishing);
        assertEquals(100, Shadows.shadowOf(info).getResultCode()); // closes the trip list too
        InvoiceDetailActivity detail = follow(info, InvoiceDetailActivity.class);
        shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("待开票", "纸质发票", "林晓明", "99.3 元", "福建省厦门市思明区")));
        // both trips are invoiced now
        RouteInvoiceActivity again = openRouteInvoice();
        // Waits for the list's empty view rather than a row count.
        waitFor("no trips left", () -> again.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
    }

    @Test
    public void tripsRefusedWithoutSelectionOrBelowMinimum() {
        RouteInvoiceActivity route = openRouteInvoice();
        RecyclerView list = rows(route.findViewById(R.id.refresh_view), 2);
        route.findViewById(R.id.tv_next).performClick();
        // Nothing selected yet.
        toast("请选择开票行程");
        list.getChildAt(1).performClick(); // the 0.30元 trip
        route.findViewById(R.id.tv_next).performClick();
        // The 0.30 trip alone is below the 50 yuan minimum.
        toast("开票金额不能少于50.0元");
    }

    @Test
    public void formRefusesEmptyOrWrongFields() {
        RouteInvoiceActivity route = openRouteInvoice();
        // Selecting the 99 trip passes the minimum, so the form opens.
        rows(route.findViewById(R.id.refresh_view), 2).getChildAt(0).performClick();
        route.findViewById(R.id.tv_next).performClick();
        InvoiceInfoActivity info = follow(route, InvoiceInfoActivity.class);
        // Fields are refused one at a time, each toast naming the first bad one: title, tax
        // number, email, then for paper invoices phone and area.
        click(info, R.id.tv_btn_submit);
        toast("请输入发票抬头");
        // The company type adds the tax number field, which is then required.
        info.findViewById(R.id.rb_company_type).performClick();
        assertEquals(View.VISIBLE, info.findViewById(R.id.ll_tax_num).getVisibility());
        type(info, R.id.tv_invoice_title, "厦门某某科技有限公司");
        click(info, R.id.tv_btn_submit);
        toast("请输入税号");
        type(info, R.id.tv_tax_num, "91350200MA2XXXXX0A");
        // An address with no dot after the @ is refused.
        type(info, R.id.ed_email, "lin@example");
        click(info, R.id.tv_btn_submit);
        toast("请填写正确的邮箱");
        click(info, R.id.ll_paper_invoice);
        type(info, R.id.tv_name, "林晓明");
        // 12345 is refused as a phone number; 13800138000 below passes.
        type(info, R.id.tv_phone, "12345");
        click(info, R.id.tv_btn_submit);
        toast("输入正确号码");
        type(info, R.id.tv_phone, "13800138000");
        click(info, R.id.tv_btn_submit);
        toast("请选择区域");
        // After all the refusals the form is still open.
        assertFalse(info.isFinishing());
    }

    @Test
    public void historyListsInvoiceAndOpensItsDetail() {
        HashMap<String, Object> form = new HashMap<>();
        form.put("invoiceType", 1);
        form.put("email", "lin@example.com");
        form.put("invoiceTitleType", 2);
        form.put("invoiceTitle", "林晓明");
        form.put("invoiceContent", "客运服务费");
        // The trips go as a JSON array string with one uuid.
        form.put("orderUuidList", JSON.toJSONString(new String[]{paidOrderUuid()}));
        Application.getInstance().getUserRepository().submitInvoice(form).toBlocking().single();

        RouteInvoiceActivity route = openRouteInvoice();
        withText(route.getWindow().getDecorView(), "开票历史").performClick();
        HistoryInvoiceActivity history = follow(route, HistoryInvoiceActivity.class);
        RecyclerView list = rows(history.findViewById(R.id.refresh_view), 1);
        List<String> row = texts(list.getChildAt(0));
        // 99元 shows the uuid taken belongs to the day-rent trip.
        assertTrue(row.toString(), row.containsAll(Arrays.asList("林晓明", "电子发票", "待开票", "99元")));
        list.getChildAt(0).performClick();
        // The test waits until the detail activity has been started before following it.
        waitFor("the detail", () -> Shadows.shadowOf(history).peekNextStartedActivity() != null);
        List<String> shown = texts(follow(history, InvoiceDetailActivity.class).getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("电子发票", "lin@example.com", "99 元", "无")));
    }

    private static String paidOrderUuid() {
        // First trip of the invoiceable list the repository gives for 1; it must run after the
        // @Before trips are paid.
        return Application.getInstance().getUserRepository().getOrderInvoiceList(1).toBlocking().single().get(0).getOrderUuid();
    }
}
