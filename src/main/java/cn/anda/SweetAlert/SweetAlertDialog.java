/*
 * Builds a small titled dialog in code: a rounded white panel holding an indeterminate progress
 * bar, shown only for PROGRESS_TYPE, above a centred title. The panel is the whole content view,
 * and the window background is made transparent so only the rounded panel shows. Callers set the
 * title through the chainable setTitleText and recolour the spinner through getProgressHelper.
 */
package cn.anda.SweetAlert;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 提示框（按类型显示），PROGRESS_TYPE 显示一个转圈的进度条和标题
 */
public class SweetAlertDialog extends Dialog {

    public static final int PROGRESS_TYPE = 5;

    private final TextView titleView;
    private final ProgressHelper progressHelper;

    public SweetAlertDialog(Context context, int alertType) {
        super(context);
        // Must run before setContentView, because a Dialog accepts window features only before its
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float dp = context.getResources().getDisplayMetrics().density;
        // Sizes are in dp scaled by density; at density 2.0 the padding is 48 px, the corner
        // radius 16 px and the title's top gap 24 px.
        int padding = (int) (24 * dp);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(padding, padding, padding, padding);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(8 * dp);
        root.setBackground(bg);

        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        // Any other alertType hides the bar with GONE so it takes no space, though ProgressHelper
        // still wraps it.
        progressBar.setVisibility(alertType == PROGRESS_TYPE ? View.VISIBLE : View.GONE);
        root.addView(progressBar);
        progressHelper = new ProgressHelper(progressBar);

        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTextColor(0xFF575757);
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(0, padding / 2, 0, 0);
        root.addView(titleView);

        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public ProgressHelper getProgressHelper() {
        return progressHelper;
    }

    public SweetAlertDialog setTitleText(String text) {
        titleView.setText(text);
        return this;
    }

    /**
     * 进度条样式
     */
    public static class ProgressHelper {

        private final ProgressBar progressBar;

        ProgressHelper(ProgressBar progressBar) {
            this.progressBar = progressBar;
        }

        public void setBarColor(int color) {
            // SRC_IN keeps the drawable's shape and alpha and replaces its colour with the given
            // one.
            progressBar.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }
}
