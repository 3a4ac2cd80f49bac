/*
 * Forwards card shadow colouring to ViewUtils. The three-argument form sets custom colours and the
 * one-argument form resets both to black.
 */
package anda.travel.utils;

import android.support.v7.widget.CardView;

/**
 * 卡片阴影颜色（同 ViewUtils）
 */
public class ShadowUtils {

    private ShadowUtils() {
    }

    public static void setShadow(CardView cardView, int spotColor, int ambientColor) {
        ViewUtils.setCardShadow(cardView, spotColor, ambientColor);
    }

    /**
     * 默认阴影
     */
    public static void setShadow(CardView cardView) {
        ViewUtils.clearCardShadow(cardView);
    }
}
