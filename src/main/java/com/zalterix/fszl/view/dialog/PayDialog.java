/*
 * Builds a pay-method picker as a plain Dialog, anchored to the screen bottom at full width, with
 * a heading row and three tappable rows for balance, Alipay and WeChat Pay, and reports the tapped
 * PayMethod to one PayTypeListener. The second constructor adapts an OnPaySelectListener into that
 * same listener, so both kinds of caller share one click path. build() (or its alias create())
 * must run before isShowing() or dismiss() have a dialog to act on, and each call replaces the
 * held dialog. The paying flag is set from outside and read at click time, so rows ignore taps
 * while it is true.
 */
package com.zalterix.fszl.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalterix.fszl.R;
import com.zalterix.fszl.constant.PayMethod;

/**
 * 支付方式选择：余额、支付宝、微信。支付进行中（setPaying(true)）时不响应点击。
 */
public class PayDialog {

    //订单支付使用
    public interface PayTypeListener {
        void onPayTypeSelected(PayMethod type);
    }

    //押金支付使用
    public interface OnPaySelectListener {
        void onPayMethodSelected(PayMethod payMethod);
    }

    private final Context context;
    private final String title;
    private final PayTypeListener listener;
    private Dialog dialog;
    private boolean paying;

    public PayDialog(Context context, String title, PayTypeListener listener) {
        this.context = context;
        // A null or empty title falls back to the default heading.
        this.title = TextUtils.isEmpty(title) ? "选择支付方式" : title;
        this.listener = listener;
    }

    public PayDialog(Context context, String title, OnPaySelectListener listener) {
        // The cast picks the PayTypeListener constructor, because the method reference fits both
        // functional interfaces. A null listener throws NullPointerException here, since a bound
        // method reference evaluates its receiver at once.
        this(context, title, (PayTypeListener) listener::onPayMethodSelected);
    }

    //创建对话框，返回后调用show()显示
    public Dialog build() {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        // The heading row passes icon 0 and a null method, so it gets 17 sp centred text and no
        // click listener.
        addRow(root, title, 0, null);
        addRow(root, "余额支付", R.drawable.zhifu_icon_yuer, PayMethod.BALANCE_PAY);
        addRow(root, "支付宝支付", R.drawable.zhifu_icon_zhifubao, PayMethod.ALI_PAY);
        addRow(root, "微信支付", R.drawable.zhifu_icon_weixin, PayMethod.WECHAT_PAY);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    public Dialog create() {
        return build();
    }

    private void addRow(LinearLayout root, String text, int icon, PayMethod method) {
        TextView row = new TextView(context);
        // 16 dp converted to pixels and truncated. At density 2.0 this gives 32 px, which is used
        // for the side padding, the icon gap and, tripled, the 96 px row height.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        row.setPadding(padding, 0, padding, 0);
        row.setText(text);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, method == null ? 17 : 15);
        row.setTextColor(Color.parseColor("#333333"));
        row.setGravity(method == null ? Gravity.CENTER : Gravity.CENTER_VERTICAL);
        if (icon != 0) {
            row.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
            row.setCompoundDrawablePadding(padding);
        }
        if (method != null) {
            row.setOnClickListener(v -> {
                // paying is read when the tap happens, not when the row is built, so calling
                // setPaying after build() still takes effect.
                if (!paying) listener.onPayTypeSelected(method);
            });
        }
        root.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, padding * 3));
    }

    public void setPaying(boolean paying) {
        this.paying = paying;
    }

    public boolean isShowing() {
        // Returns false before build() has run.
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    public void close() {
        dismiss();
    }
}
