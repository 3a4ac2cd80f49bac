/*
 * Sets layout margins, with optional dp conversion, and sets CardView outline shadow colours on
 * platform versions that support them.
 */
package anda.travel.utils;

import android.os.Build;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.ViewGroup;

/**
 * 视图工具
 */
public class ViewUtils {

    private ViewUtils() {
    }

    /**
     * 设置外边距
     *
     * @param isDp 数值是否为 dp（否则为 px）
     */
    public static void setMargins(View view, boolean isDp, int left, int top, int right, int bottom) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof ViewGroup.MarginLayoutParams)) {
            // A view whose layout params are not margin params, or are null, is left unchanged and
            // no error is raised.
            return;
        }
        if (isDp) {
            // Each side goes through dp2px: 8dp at density 2 becomes 16 px.
            left = DisplayUtils.dp2px(view.getContext(), left);
            top = DisplayUtils.dp2px(view.getContext(), top);
            right = DisplayUtils.dp2px(view.getContext(), right);
            bottom = DisplayUtils.dp2px(view.getContext(), bottom);
        }
        ((ViewGroup.MarginLayoutParams) params).setMargins(left, top, right, bottom);
        // Setting the params back requests a new layout, so the new margins take effect.
        view.setLayoutParams(params);
    }

    /**
     * 卡片阴影颜色（Android 9 起生效）
     */
    public static void setCardShadow(CardView cardView, int spotColor, int ambientColor) {
        // The shadow colour setters exist only from API 28, so on older devices this call does
        // nothing and the default shadow stays.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            cardView.setOutlineSpotShadowColor(spotColor);
            cardView.setOutlineAmbientShadowColor(ambientColor);
        }
    }

    /**
     * 恢复默认（黑色）阴影
     */
    public static void clearCardShadow(CardView cardView) {
        // Opaque black for both the spot and the ambient colour.
        setCardShadow(cardView, 0xFF000000, 0xFF000000);
    }
}
