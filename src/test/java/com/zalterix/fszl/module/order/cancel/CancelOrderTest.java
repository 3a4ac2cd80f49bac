/*
 * Books an order for the seed user, opens it on the order map and cancels it through
 * CancelOrderActivity. Each validation toast is checked before the backend records the
 * cancellation and the map returns to home.
 */
package com.zalterix.fszl.module.order.cancel;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import com.zalterix.fszl.R;
import com.zalterix.fszl.module.home.MainActivity;
import com.zalterix.fszl.module.order.OrderTestBase;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/** Cancelling a waiting order from the order map, with reasons and a remark. */
public class CancelOrderTest extends OrderTestBase {

    @Test
    public void cancelWithReasonsAndRemark() {
        String uuid = book().getUuid();
        ActivityController<MainActivity> controller = openMap();
        MainActivity main = controller.get();
        main.findViewById(R.id.ll_cancel).performClick();
        CancelOrderActivity cancel = follow(main, CancelOrderActivity.class);
        waitFor("the reasons", () -> shows(cancel, "车辆位置不方便"));
        View confirm = cancel.findViewById(R.id.btn_confirm_cancel);
        confirm.performClick();
        // Confirming with no reason ticked is refused with this toast.
        waitForToast("请选择取消用车原因");

        clickItem(cancel.findViewById(R.id.rv_text), 1);
        // Position 4 is 其他, which reveals the remark box and then requires text in it.
        clickItem(cancel.findViewById(R.id.rv_text), 4);
        EditText remark = cancel.findViewById(R.id.et_description);
        assertEquals(View.VISIBLE, remark.getVisibility());
        confirm.performClick();
        waitForToast("请输入其他原因");
        remark.setText("临时有事");
        confirm.performClick();
        waitForToast("取消成功");
        assertEquals(true, cancel.isFinishing());
        assertEquals(900, server.order(uuid).getIntValue("orderStatus"));
        // The saved reason joins the ticked reasons and the remark with full-width commas, in that
        // order.
        assertEquals("车辆位置不方便，其他，临时有事", server.order(uuid).getString("cancelReason"));

        // Pausing and resuming makes MainActivity reload, and it finds no unfinished order.
        controller.pause().resume();
        waitFor("the home map", () -> main.findViewById(R.id.tv_order_state).getVisibility() == View.GONE);
    }
}
