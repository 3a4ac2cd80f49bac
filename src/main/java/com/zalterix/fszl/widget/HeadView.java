/*
 * Builds a white title bar in code as a FrameLayout with a back text on the start side, a centred
 * single-line title, and two right buttons (text and image) that share the end slot. Both right
 * buttons send their clicks to one OnRightClickListener, which is looked up at click time, so it
 * can be set after inflation. Both start hidden. The right text becomes visible when the layout's
 * hint is non-empty, while the right image takes its drawable from src but stays hidden until
 * setRightImageVisibility(true) is called.
 */
package com.zalterix.fszl.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalterix.fszl.R;

/**
 * 标题栏：左侧返回、居中标题、右侧文字或图片按钮。
 * 布局中android:text为标题，android:hint为右侧文字（有值时显示），android:src为右侧图片。
 */
public class HeadView extends FrameLayout {

    public interface OnRightClickListener {
        void onRightClick();
    }

    private final TextView titleView;
    private final TextView rightText;
    private final ImageView rightImage;
    private OnRightClickListener rightClickListener;

    public HeadView(Context context) {
        this(context, null);
    }

    public HeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.WHITE);
        int padding = dp(12);

        TextView back = new TextView(context);
        // Fixed ids make each child reachable through findViewById on the bar or on its screen.
        back.setId(R.id.img_head_left);
        back.setText("‹");
        back.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
        back.setTextColor(Color.parseColor("#333333"));
        back.setGravity(Gravity.CENTER);
        back.setPadding(padding, 0, padding, 0);
        back.setOnClickListener(v -> {
            // Back only acts when the view's context is an Activity. With any other context the
            // tap does nothing.
            if (getContext() instanceof Activity) ((Activity) getContext()).onBackPressed();
        });
        addView(back, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START));

        titleView = new TextView(context);
        titleView.setId(R.id.tx_head_title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.setSingleLine();
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        rightText = new TextView(context);
        rightText.setId(R.id.tx_head_right);
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        rightText.setTextColor(getResources().getColor(R.color.tool_bar_right_text_color));
        rightText.setGravity(Gravity.CENTER);
        rightText.setPadding(padding, 0, padding, 0);
        rightText.setVisibility(GONE);
        // Both right buttons route to the same handler, so one listener serves whichever of them
        // is visible.
        rightText.setOnClickListener(this::onRightClick);
        // This button shares the end slot with rightImage. If both are visible they overlap, and
        // the image is drawn on top because it is added later.
        addView(rightText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));

        rightImage = new ImageView(context);
        rightImage.setId(R.id.img_head_right);
        rightImage.setScaleType(ImageView.ScaleType.CENTER);
        rightImage.setPadding(padding, 0, padding, 0);
        rightImage.setVisibility(GONE);
        rightImage.setOnClickListener(this::onRightClick);
        addView(rightImage, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));

        if (attrs != null) {
            //属性id需按升序排列
            TypedArray a = context.obtainStyledAttributes(attrs,
                    new int[]{android.R.attr.src, android.R.attr.text, android.R.attr.hint});
            // The indexes follow the array: 0 is src, 1 is text, 2 is hint. A missing attribute
            // yields null, which leaves no image or an empty title.
            rightImage.setImageDrawable(a.getDrawable(0));
            titleView.setText(a.getText(1));
            CharSequence right = a.getText(2);
            // The hint is read before recycle(), because a recycled TypedArray must not be used.
            a.recycle();
            if (!TextUtils.isEmpty(right)) {
                rightText.setText(right);
                rightText.setVisibility(VISIBLE);
            }
        }
    }

    private int dp(int value) {
        // Adding 0.5 before the int cast rounds to the nearest pixel. For example, 12 dp at
        // density 1.33 is 15.96, plus 0.5 is 16.46, which casts to 16 rather than the truncated
        // 15.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private void onRightClick(View v) {
        if (rightClickListener != null) rightClickListener.onRightClick();
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setOnRightClickListener(OnRightClickListener listener) {
        this.rightClickListener = listener;
    }

    public void setRightTxt(@StringRes int resId) {
        // Sets only the text. A bar inflated without a hint keeps this button hidden until
        // setRightTxtVisibility(true) is called.
        rightText.setText(resId);
    }

    public void setRightTxtVisibility(boolean visible) {
        // Overrides the visibility chosen from the hint at inflation.
        rightText.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setRightTextColor(int color) {
        rightText.setTextColor(color);
    }

    public void setRightImage(@DrawableRes int resId) {
        // Sets only the drawable. The image stays hidden until setRightImageVisibility(true) is
        // called.
        rightImage.setImageResource(resId);
    }

    public void setRightImageVisibility(boolean visible) {
        rightImage.setVisibility(visible ? VISIBLE : GONE);
    }
}
