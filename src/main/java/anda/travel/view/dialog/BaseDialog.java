/*
 * Builds a rounded white prompt dialog entirely in code: an optional title, a message, a 1 px
 * divider, and a 48dp row holding cancel and confirm buttons of equal weight. Text setters fill a
 * view and show or hide it in one step. Listener setters store callbacks that click() runs instead
 * of the default dismiss. Every setter returns this for chaining, and the many alias names forward
 * to the same few methods.
 */
package anda.travel.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 通用提示框：标题、内容，以及“取消”“确定”两个按钮（按钮文字为空时不显示）。
 * 按钮未设置监听时点击即关闭；设置后由监听决定是否关闭。
 */
public class BaseDialog extends Dialog {

    /**
     * ERROR_TYPE only gives the title a different colour from NORMAL_TYPE; no other view changes.
     */
    public enum Type {
        NORMAL_TYPE,
        ERROR_TYPE
    }

    public interface OnClickListener {
        void onClick(BaseDialog dialog);
    }

    protected final TextView titleView;
    protected final TextView contentView;
    protected final TextView cancelView;
    protected final TextView confirmView;

    private OnClickListener cancelListener;
    private OnClickListener confirmListener;

    public BaseDialog(Context context) {
        this(context, Type.NORMAL_TYPE);
    }

    public BaseDialog(Context context, Type type) {
        super(context);
        // Window features must be requested before setContentView, or the request throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Pixels per dp, used to turn the 8, 20 and 48 dp sizes below into pixels.
        float dp = context.getResources().getDisplayMetrics().density;

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(8 * dp);
        root.setBackground(bg);

        titleView = text(context, 18, type == Type.ERROR_TYPE ? 0xFFF25C5C : 0xFF333333);
        titleView.setPadding((int) (20 * dp), (int) (20 * dp), (int) (20 * dp), 0);
        // The title starts hidden and appears only once setTitleText gets non-empty text.
        titleView.setVisibility(View.GONE);
        root.addView(titleView);

        contentView = text(context, 15, 0xFF666666);
        contentView.setPadding((int) (20 * dp), (int) (20 * dp), (int) (20 * dp), (int) (20 * dp));
        root.addView(contentView);

        View line = new View(context);
        line.setBackgroundColor(0xFFE5E5E5);
        // The divider is 1 px high at any density.
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(context);
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * dp)));
        cancelView = text(context, 16, 0xFF999999);
        // Cancel starts hidden, so by default confirm fills the whole row; giving setCancelText
        // some text splits the row into two equal halves.
        cancelView.setVisibility(View.GONE);
        buttons.addView(cancelView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        confirmView = text(context, 16, 0xFFF67847);
        // Confirm has default text and is visible, so a new dialog shows one button until
        // configured otherwise.
        confirmView.setText("确定");
        buttons.addView(confirmView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));

        // The listener fields are read at click time, so the setters can be called after
        // construction or while the dialog is showing.
        cancelView.setOnClickListener(v -> click(cancelListener));
        confirmView.setOnClickListener(v -> click(confirmListener));

        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            // A transparent window background lets the rounded corners of the root show instead of
            // the default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The width is 80% of the screen width in pixels: 1080 px gives 864 px.
            window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private static TextView text(Context context, int sp, int color) {
        TextView view = new TextView(context);
        // The size is in sp, so it scales with the user's font setting.
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    private void click(OnClickListener listener) {
        // With no listener a click just dismisses; with one, the dialog stays open unless the
        // listener dismisses it.
        if (listener == null) {
            dismiss();
        } else {
            listener.onClick(this);
        }
    }

    private static void setText(TextView view, String text) {
        view.setText(text);
        // null or "" hides the view: setConfirmText("") hides confirm and leaves cancel alone in
        // the row.
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    public BaseDialog setTitleText(String title) {
        setText(titleView, title);
        return this;
    }

    public BaseDialog setContentText(String content) {
        setText(contentView, content);
        return this;
    }

    public BaseDialog setCancelText(String text) {
        setText(cancelView, text);
        return this;
    }

    public BaseDialog setConfirmText(String text) {
        setText(confirmView, text);
        return this;
    }

    public BaseDialog cancelable(boolean cancelable) {
        // Decides whether the back key can close the dialog; the buttons are not affected.
        setCancelable(cancelable);
        return this;
    }

    public BaseDialog setCancelListener(OnClickListener listener) {
        cancelListener = listener;
        return this;
    }

    public BaseDialog setNegativeListener(OnClickListener listener) {
        return setCancelListener(listener);
    }

    public BaseDialog setCancelClickListener(OnClickListener listener) {
        return setCancelListener(listener);
    }

    public BaseDialog onCancel(OnClickListener listener) {
        return setCancelListener(listener);
    }

    public BaseDialog setConfirmListener(OnClickListener listener) {
        confirmListener = listener;
        return this;
    }

    public BaseDialog setPositiveListener(OnClickListener listener) {
        return setConfirmListener(listener);
    }

    public BaseDialog setConfirmClickListener(OnClickListener listener) {
        return setConfirmListener(listener);
    }

    public BaseDialog setOnConfirmListener(OnClickListener listener) {
        return setConfirmListener(listener);
    }

    public BaseDialog onConfirm(OnClickListener listener) {
        return setConfirmListener(listener);
    }

    public void dismissDialog() {
        dismiss();
    }

    public void close() {
        dismiss();
    }
}
