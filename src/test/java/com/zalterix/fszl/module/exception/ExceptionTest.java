/*
 * Tests the exception screen in its two modes: the fault report opened from the map, and the help
 * request for a car in use, opened with params 2. The upload button checks its fields in a set
 * order (tags, then for the report a remark, then a photo) and shows one toast per missing field
 * before sending. A sent report or request closes the screen and opens ExceptionResultActivity,
 * whose one button leads to a free cancel for a fault or to a rescue choice for a help request.
 * The report test also checks the server's record of the order afterwards.
 */
package com.zalterix.fszl.module.exception;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.zalterix.fszl.R;
import com.zalterix.fszl.module.exception.result.ExceptionResultActivity;
import com.zalterix.fszl.module.home.MainActivity;
import com.zalterix.fszl.module.order.OrderTestBase;
import com.zalterix.fszl.module.order.cancel.CancelOrderActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The fault report (1) and the help request (2), with tags, text and photos, then the result screen. */
public class ExceptionTest extends OrderTestBase {

    /**
     * The first cell of the photo list is the add button; it offers 拍照 in a dialog, and takePhoto
     * then supplies the captured image.
     */
    private static void addPhoto(ExceptionActivity screen) throws Exception {
        ((ViewGroup) screen.findViewById(R.id.rv_img)).getChildAt(0).performClick();
        clickDialog("拍照");
        takePhoto(screen);
    }

    @Test
    public void faultReportThenFreeCancel() throws Exception {
        // The map only offers the fault entry with a booked order, which book() creates.
        String uuid = book().getUuid();
        MainActivity main = openMap().get();
        main.findViewById(R.id.iv_exception).performClick();
        ExceptionActivity report = follow(main, ExceptionActivity.class);
        waitFor("the fault tags", () -> shows(report, "车门无法打开"));
        View upload = report.findViewById(R.id.btn_exception_upload);
        upload.performClick();
        // With no tag chosen, the upload is refused before any other field is checked.
        waitForToast("请选择您要上报的异常内容");

        // More than one tag can be chosen; items 1 and 4 are both picked.
        clickItem(report.findViewById(R.id.rv_text), 1);
        clickItem(report.findViewById(R.id.rv_text), 4);
        EditText remark = report.findViewById(R.id.et_description);
        upload.performClick();
        // A fault report needs a remark; the help request below is sent with no remark at all.
        waitForToast("请输入备注信息");
        remark.setText("后视镜松动");
        upload.performClick();
        waitForToast("请上传照片");
        addPhoto(report);
        upload.performClick();
        waitFor("the report sent", report::isFinishing);
        waitForToast("故障已上报，客服将尽快与您联系");
        // The server's order record now has exceptionStatus 1, set by the report.
        assertEquals(1, server.order(uuid).getIntValue("exceptionStatus"));

        ExceptionResultActivity result = follow(report, ExceptionResultActivity.class);
        waitFor("the free cancel", () -> shows(result, "若该异常影响用车，您可免责取消订单"));
        // The button on the result screen leads to the order's cancel screen.
        result.findViewById(R.id.tv_text_btn).performClick();
        follow(result, CancelOrderActivity.class);
    }

    @Test
    public void helpRequestForACarInUse() throws Exception {
        String uuid = inUse().getUuid();
        // The order uuid and params 2 choose the help request mode, whose tags differ from the
        // fault report's.
        ExceptionActivity help = Robolectric.buildActivity(ExceptionActivity.class, new android.content.Intent()
                .putExtra("KEY_ORDER_UUID", uuid).putExtra("params", 2)).setup().get();
        waitFor("the help tags", () -> shows(help, "车辆抛锚"));
        assertTrue(shows(help, "紧急求助"));
        clickItem(help.findViewById(R.id.rv_text), 1);
        addPhoto(help);
        help.findViewById(R.id.btn_exception_upload).performClick();
        waitFor("the request sent", help::isFinishing);
        waitForToast("求助已提交，客服将尽快与您联系");

        ExceptionResultActivity result = follow(help, ExceptionResultActivity.class);
        waitFor("the rescue offer", () -> shows(result, "请求救援"));
        result.findViewById(R.id.tv_text_btn).performClick();
        // For a help request the button asks in a dialog, and 返回订单 goes back to the home screen.
        clickDialog("返回订单");
        follow(result, MainActivity.class);
    }
}
