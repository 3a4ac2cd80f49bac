/*
 * Builds styled text by appending segments to one SpannableStringBuilder while remembering where
 * the newest segment starts. Each size or colour call spans from that start to the current end, so
 * it styles only the newest segment, and several calls can stack on one segment. into() puts the
 * result in a TextView. The many static and instance names are aliases for create, textSize and
 * textColor.
 */
package anda.travel.utils;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

/**
 * 分段设置样式的文字：字号、颜色作用于最近一段（起始文字或最近一次 append 的文字）
 * <pre>
 * SpanTextBuilder.create("12").textSize(20, context).append("元").textSize(13, context).into(textView);
 * </pre>
 */
public class SpanTextBuilder {

    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    /**
     * Start index of the newest segment, set by append. In the class example, "12" spans 0 to 2,
     * then "元" moves start to 2 and spans 2 to 3.
     */
    private int start;

    private SpanTextBuilder(CharSequence text) {
        // The constructor reuses append, so the first text becomes the first segment, starting at
        // 0.
        append(text);
    }

    public static SpanTextBuilder create(CharSequence text) {
        return new SpanTextBuilder(text);
    }

    public static SpanTextBuilder of(CharSequence text) {
        return create(text);
    }

    public static SpanTextBuilder begin(CharSequence text) {
        return create(text);
    }

    public static SpanTextBuilder from(CharSequence text) {
        return create(text);
    }

    public static SpanTextBuilder getBuilder(CharSequence text) {
        return create(text);
    }

    public SpanTextBuilder append(CharSequence text) {
        start = builder.length();
        // null is appended as empty text, which gives a zero-length segment.
        builder.append(text == null ? "" : text);
        return this;
    }

    private SpanTextBuilder span(Object span) {
        // EXCLUSIVE_EXCLUSIVE keeps a span from growing when later text is appended right after
        // it.
        builder.setSpan(span, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    /**
     * 字号（sp）
     */
    public SpanTextBuilder textSize(int sp, Context context) {
        // Converts sp to px through scaledDensity, rounding with +0.5: 20sp at scaledDensity 3
        // gives 60.5, cast to 60 px. AbsoluteSizeSpan's int constructor takes pixels.
        return span(new AbsoluteSizeSpan((int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f)));
    }

    public SpanTextBuilder setTextSize(int sp, Context context) {
        return textSize(sp, context);
    }

    public SpanTextBuilder setTextSizeSp(int sp, Context context) {
        return textSize(sp, context);
    }

    public SpanTextBuilder size(int sp, Context context) {
        return textSize(sp, context);
    }

    public SpanTextBuilder textColor(int color) {
        return span(new ForegroundColorSpan(color));
    }

    public SpanTextBuilder setTextColor(int color) {
        return textColor(color);
    }

    public SpanTextBuilder setColor(int color) {
        return textColor(color);
    }

    public SpanTextBuilder color(int color) {
        return textColor(color);
    }

    public void into(TextView textView) {
        textView.setText(builder);
    }
}
