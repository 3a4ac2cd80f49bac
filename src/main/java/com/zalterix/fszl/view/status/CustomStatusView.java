/*
 * Draws a stroke-only status indicator in one of three modes chosen by status: a spinning arc that
 * grows and shrinks while loading, or a circle traced by an animator and then a check mark for
 * success or two crossing strokes for failure. showSuccess and showFailure first clear all paths
 * and progress values. They then start an AnimatorSet that runs the shared circle animator before
 * the mark animators. Each animator update stores its progress field and invalidates, and onDraw
 * cuts each path to that fraction of its length. Loading uses no animator: onDraw moves the arc
 * forward and invalidates itself on every frame.
 */
package com.zalterix.fszl.view.status;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.zalterix.fszl.R;

/**
 * 状态视图：Loading -- LoadSuccess -- LoadFailure
 */

public class CustomStatusView extends View {

    /**
     * One paint draws every state. The success and failure branches switch its color, and the
     * loading branch sets it back to strokeColor.
     */
    private Paint strokePaint;
    /*圆弧扫过的角度，用来控制中间的空白面积*/
    private int sweepAngle;
    /*通过绑定该值的变化，来达到静态弧转动起来的效果*/
    private int rotation;
    /*圆弧旋转起始角度，起始为12点钟方向*/
    private int sweepStart;
    /*基准角度，起始角度超过基准角度300度后，起始角度对360取余并成为新的基准角度*/
    private int sweepBase;

    /**
     * Chooses the onDraw branch; it stays null until one of the show methods runs.
     */
    private LoadStatus status;

    /*边框颜色*/
    private int strokeColor;
    /*加载成功的颜色*/
    private int successColor;
    /*加载失败的颜色*/
    private int failureColor;
    /*中间内容的边框宽度*/
    private float strokeWidth;
    /*从中心点到边缘的距离*/
    private float radius;

    /**
     * The outline and mark paths are filled in inside onDraw, and segmentPath receives the part of
     * each one that the matching progress value allows.
     */
    private Path circlePath;
    private PathMeasure pathMeasure;
    private Path segmentPath;
    /**
     * Fraction from 0 to 1 of the circle drawn; the marks are drawn only once it equals exactly 1.
     */
    private float circleProgress;
    private Path checkPath;
    private float checkProgress;

    private Path backslashPath;
    private Path slashPath;
    /**
     * The slash is drawn before the backslash, and the backslash appears only after slashProgress
     * reaches exactly 1.
     */
    private float slashProgress;
    private float backslashProgress;

    /**
     * Shared by the success and failure animator sets, which both play it first.
     */
    private ValueAnimator circleAnimator;

    public CustomStatusView(Context context) {
        this(context, null);
    }

    public CustomStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Colors and sizes are read before initPaint, because the paint copies strokeColor and
     * strokeWidth when it is built.
     */
    public CustomStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        sweepStart = -90;
        sweepBase = -90;
        sweepAngle = 120;
        rotation = 0;
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CustomStatusView, defStyleAttr, 0);
        // 属性下标对应 R.styleable.CustomStatusView 中的顺序
        strokeColor = ta.getColor(2, ContextCompat.getColor(context, R.color.colorPrimary));
        successColor = ta.getColor(1, ContextCompat.getColor(context, R.color.primary_color));
        failureColor = ta.getColor(0, ContextCompat.getColor(context, R.color.primary_color));

        // The fallbacks 6 and 100 are used as raw pixels, because getDimension returns the default
        // value without converting it.
        strokeWidth = ta.getDimension(4, 6);
        radius = ta.getDimension(3, 100);
        ta.recycle();
        initPaint();
        initPaths();
        initAnimator();
    }

    private void initPaint() {
        strokePaint = new Paint();
        strokePaint.setColor(strokeColor);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setDither(true);
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeWidth(strokeWidth);
        // Round caps give the spinning arc and the marks rounded ends.
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    private void initPaths() {
        circlePath = new Path();
        pathMeasure = new PathMeasure();
        segmentPath = new Path();

        checkPath = new Path();
        backslashPath = new Path();
        slashPath = new Path();
    }

    private void initAnimator() {
        // Runs from 0 to 1; its duration comes from the AnimatorSet that plays it.
        circleAnimator = ValueAnimator.ofFloat(0, 1);
        circleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                circleProgress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.translate(getPaddingLeft(), getPaddingTop());
        // Each frame changes sweepStart and sweepAngle by 6 degrees. First the arc grows from 120
        // to 300 at a fixed start. Then the start moves forward while the angle shrinks, so the
        // far end holds still, until the angle stops at 18. After that the whole arc slides
        // forward.
        if (this.status == LoadStatus.Loading) {
            if (sweepStart == sweepBase) {
                sweepAngle += 6;
            }
            if (sweepAngle >= 300 || sweepStart > sweepBase) {
                sweepStart += 6;
                if (sweepAngle > 20) {
                    sweepAngle -= 6;
                }
            }
            // Example: with the base at -90, once the start reaches 216 (more than 210), the start
            // becomes 216 % 360 = 216, that becomes the new base, and the angle restarts at 20 and
            // grows again.
            if (sweepStart > sweepBase + 300) {
                sweepStart = sweepStart % 360;
                sweepBase = sweepStart;
                sweepAngle = 20;
            }

            // The rotation adds 4 degrees per frame around the arc's center (radius, radius), on
            // top of the arc's own movement.
            rotation += 4;
            canvas.rotate(rotation, radius, radius);
            RectF rectF = new RectF(0, 0, radius * 2, radius * 2);
            strokePaint.setColor(strokeColor);
            canvas.drawArc(rectF, sweepStart, sweepAngle, false, strokePaint);
            // Invalidating from inside onDraw keeps frames coming for as long as the status is
            // Loading.
            invalidate();
        } else if (this.status == LoadStatus.LoadSuccess) {
            strokePaint.setColor(successColor);
            // The center uses the width for both axes, so the circle sits in the middle of a
            // square view.
            circlePath.addCircle(getWidth() / 2, getWidth() / 2, radius, Path.Direction.CW);
            pathMeasure.setPath(circlePath, false);
            // getSegment copies the first circleProgress share of the path length into
            // segmentPath, so a progress of 0.5 draws half the circle.
            pathMeasure.getSegment(0, circleProgress * pathMeasure.getLength(), segmentPath, true);
            canvas.drawPath(segmentPath, strokePaint);

            // The mark is drawn only once the circle animator has reached its final value of 1.
            if (circleProgress == 1.0f) {
                // For a width of 206, integer division gives the points (75,103), (103,123) and
                // (136,82).
                checkPath.moveTo(getWidth() / 8 * 3, getWidth() / 2);
                checkPath.lineTo(getWidth() / 2, getWidth() / 5 * 3);
                checkPath.lineTo(getWidth() / 3 * 2, getWidth() / 5 * 2);

                pathMeasure.nextContour();
                pathMeasure.setPath(checkPath, false);
                pathMeasure.getSegment(0, checkProgress * pathMeasure.getLength(), segmentPath, true);
                canvas.drawPath(segmentPath, strokePaint);
            }
        } else {
            // A null status also lands here, but with every progress value at 0 nothing visible is
            // drawn.
            strokePaint.setColor(failureColor);
            circlePath.addCircle(getWidth() / 2, getWidth() / 2, radius, Path.Direction.CW);
            pathMeasure.setPath(circlePath, false);
            pathMeasure.getSegment(0, circleProgress * pathMeasure.getLength(), segmentPath, true);
            canvas.drawPath(segmentPath, strokePaint);

            if (circleProgress == 1.0f) {
                // The slash runs from the upper right to the lower left of the middle third of the
                // view.
                slashPath.moveTo(getWidth() / 3 * 2, getWidth() / 3);
                slashPath.lineTo(getWidth() / 3, getWidth() / 3 * 2);

                pathMeasure.nextContour();
                pathMeasure.setPath(slashPath, false);
                pathMeasure.getSegment(0, slashProgress * pathMeasure.getLength(), segmentPath, true);
                canvas.drawPath(segmentPath, strokePaint);
            }

            // The backslash starts only after the slash animator has finished at 1.
            if (slashProgress == 1.0f) {
                backslashPath.moveTo(getWidth() / 3, getWidth() / 3);
                backslashPath.lineTo(getWidth() / 3 * 2, getWidth() / 3 * 2);

                pathMeasure.nextContour();
                pathMeasure.setPath(backslashPath, false);
                pathMeasure.getSegment(0, backslashProgress * pathMeasure.getLength(), segmentPath, true);
                canvas.drawPath(segmentPath, strokePaint);
            }

        }
    }

    /**
     * Clears every progress value and path, so a new success or failure animation starts blank.
     */
    private void resetPaths() {
        checkProgress = 0;
        circleProgress = 0;

        backslashProgress = 0;
        slashProgress = 0;

        circlePath.reset();
        segmentPath.reset();

        backslashPath.reset();
        slashPath.reset();

        checkPath.reset();
    }

    private void setStatus(LoadStatus status) {
        this.status = status;
    }

    /**
     * Nothing is reset here, because the loading branch uses only the sweep and rotation fields.
     */
    public void showLoading() {
        setStatus(LoadStatus.Loading);
        invalidate();
    }

    public void showSuccess() {
        // The paths are reset before the status changes, so the next draw starts from an empty
        // circle.
        resetPaths();
        setStatus(LoadStatus.LoadSuccess);
        animateCheckmark();
    }

    public void showFailure() {
        resetPaths();
        setStatus(LoadStatus.LoadFailure);
        animateCross();
    }

    private void animateCheckmark() {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                checkProgress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });

        AnimatorSet animatorSet = new AnimatorSet();
        // setDuration applies to every child, so the circle and the check each take 500 ms, one
        // after the other.
        animatorSet.play(valueAnimator).after(circleAnimator);
        animatorSet.setDuration(500);
        animatorSet.start();
    }

    private void animateCross() {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                slashProgress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });

        ValueAnimator valueAnimator1 = ValueAnimator.ofFloat(0, 1);
        valueAnimator1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                backslashProgress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });

        AnimatorSet animatorSet = new AnimatorSet();
        // Plays the circle, then the slash, then the backslash, each for 500 ms, about 1.5 s in
        // all.
        animatorSet.play(valueAnimator).after(circleAnimator).before(valueAnimator1);
        animatorSet.setDuration(500);
        animatorSet.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int measuredWidth;
        if (widthMode == MeasureSpec.EXACTLY) {
            measuredWidth = widthSize;
        } else {
            // Without an exact width, the view asks for the diameter plus one full stroke width
            // plus padding; for example, a radius of 100, a stroke of 6 and no padding give 206.
            measuredWidth = (int) (radius * 2 + strokeWidth + getPaddingLeft() + getPaddingRight());
        }


        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int measuredHeight;
        if (heightMode == MeasureSpec.EXACTLY) {
            measuredHeight = heightSize;
        } else {
            measuredHeight = (int) (radius * 2 + strokeWidth + getPaddingTop() + getPaddingBottom());
        }


        setMeasuredDimension(measuredWidth, measuredHeight);
    }

}
