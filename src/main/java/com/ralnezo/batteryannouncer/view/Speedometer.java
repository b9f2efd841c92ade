/*
 * Draws a speed gauge as a 260-degree arc with tick marks every unit, numbered ticks every 5
 * units, a filled arc and centered speed and unit texts. The constructor builds its paints from
 * the field defaults and then applies XML attributes through the setters. onSizeChanged derives
 * the center, the arc rectangles and the text sizes from the view size, and onDraw reads these
 * together with maxSpeed, mapping each tick value to a position through calculateAngle.
 * setProgress may raise maxSpeed and then animates from currentSpeed toward the requested value,
 * passing each frame to updateListener.
 */
package com.ralnezo.batteryannouncer.view;

import kotlin.math.MathKt;

import listeners.UpdateListener;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import kotlin.ranges.RangesKt;

import com.ralnezo.batteryannouncer.R;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.IntRange;
import kotlin.internal.ProgressionUtilKt;

/**
 * Gauge view that draws a speedometer arc with major and minor ticks,
 * tick labels, the current speed and a metric text.
 */
public final class Speedometer extends View {
    public float currentSpeed;
    public float centerX;
    public float centerY;
    public final RectF borderRect = new RectF();
    public final RectF innerBorderRect = new RectF();
    /**
     * Angle in degrees on the same scale calculateAngle returns; the filled arc sweeps 220 minus
     * this value, so 220 shows an empty gauge and -40 a full one.
     */
    public float speedAngle = 220.0F;
    /**
     * Upper end of the scale; setMaxSpeed stores zero for any value at or below zero.
     */
    public float maxSpeed = 60.0F;
    /**
     * When true, setProgress raises maxSpeed to fit a larger target; when false, larger speeds are
     * clamped at the scale end by calculateAngle.
     */
    public boolean maxSpeedAutoAdjust = true;
    public float borderSize = 36.0F;
    public float metricTextGap = 48.0F;
    public String metricText = "km/h";
    public int borderColor = Color.parseColor("#402c47");
    public int fillColor = Color.parseColor("#d83a78");
    public int textColor = Color.parseColor("#f5f5f5");
    public final Paint borderPaint;
    public final Paint fillPaint;
    public final Paint innerBorderPaint;
    public final Paint majorTickPaint;
    public final Paint minorTickPaint;
    public final Paint tickTextPaint;
    public final Paint speedTextPaint;
    public final Paint metricTextPaint;
    /**
     * Keyed by Paint instance only, so onSizeChanged empties it whenever the text sizes change.
     */
    public final HashMap<Paint, Paint.FontMetrics> fontMetricsCache;
    /**
     * Created without values; setProgress supplies the start and end values and the duration on
     * each call.
     */
    public final ValueAnimator animator;
    public final UpdateListener updateListener;

    /**
     * @param context context to be used inside the view
     * @param attrs the attributes
     */
    public Speedometer(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Flag 1 is Paint.ANTI_ALIAS_FLAG; the border and fill paints share the stroke width so
        // the fill arc exactly covers the border arc.
        Paint border = new Paint(1);
        Paint.Style strokeStyle = Paint.Style.STROKE;
        border.setStyle(strokeStyle);
        border.setColor(borderColor);
        border.setStrokeWidth(borderSize);
        Paint.Cap roundCap = Paint.Cap.ROUND;
        border.setStrokeCap(roundCap);
        borderPaint = border;
        Paint fill = new Paint(1);
        fill.setStyle(strokeStyle);
        fill.setColor(fillColor);
        fill.setStrokeWidth(borderSize);
        fill.setStrokeCap(roundCap);
        fillPaint = fill;
        Paint innerBorder = new Paint(1);
        innerBorder.setStyle(strokeStyle);
        innerBorder.setColor(borderColor);
        innerBorder.setStrokeWidth(4.0F);
        innerBorder.setStrokeCap(roundCap);
        innerBorderPaint = innerBorder;
        Paint majorTick = new Paint(1);
        majorTick.setStyle(strokeStyle);
        majorTick.setColor(borderColor);
        majorTick.setStrokeWidth(4.0F);
        Paint.Cap buttCap = Paint.Cap.BUTT;
        majorTick.setStrokeCap(buttCap);
        majorTickPaint = majorTick;
        Paint minorTick = new Paint(1);
        minorTick.setStyle(strokeStyle);
        minorTick.setColor(borderColor);
        minorTick.setStrokeWidth(2.0F);
        minorTick.setStrokeCap(buttCap);
        minorTickPaint = minorTick;
        Paint tickText = new Paint(1);
        Paint.Style fillStyle = Paint.Style.FILL;
        tickText.setStyle(fillStyle);
        tickText.setColor(textColor);
        tickTextPaint = tickText;
        Paint speedText = new Paint(1);
        speedText.setStyle(fillStyle);
        speedText.setColor(textColor);
        speedTextPaint = speedText;
        Paint metricLabel = new Paint(1);
        metricLabel.setStyle(fillStyle);
        metricLabel.setColor(textColor);
        metricTextPaint = metricLabel;
        fontMetricsCache = new HashMap<>();
        ValueAnimator valueAnimator = ValueAnimator.ofFloat();
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator = valueAnimator;
        updateListener = new UpdateListener(1, this);
        // Attribute indices below are positions inside this styleable array, and the array must be
        // recycled once read.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.Speedometer, 0, 0);
        // Each setter does nothing when the value is unchanged, which is why the paints above are
        // built from the same field defaults. The indices select attributes from
        // R.styleable.Speedometer.
        setBorderSize(array.getDimension(1, borderSize));
        setMetricTextGap(array.getDimension(6, metricTextGap));
        String metricTextAttr = array.getString(5);
        setMetricText(metricTextAttr == null ? metricText : metricTextAttr);
        setMaxSpeed(array.getFloat(3, 60.0F));
        maxSpeedAutoAdjust = array.getBoolean(4, maxSpeedAutoAdjust);
        setBorderColor(array.getColor(0, borderColor));
        setFillColor(array.getColor(2, fillColor));
        setTextColor(array.getColor(7, textColor));
        array.recycle();
    }

    /**
     * Draws a text centered over the specified point
     * @param canvas the canvas where the text will be drawn to
     * @param text text to be displayed
     * @param x center x point
     * @param y center y point
     * @param paint text sizes will be calculated using this paint instance
     */
    public final void drawTexts(Canvas canvas, String text, float x, float y, Paint paint) {
        // Font metrics are fetched once per paint instance and text size, and reused on later calls.
        float measureText = paint.measureText(text);
        HashMap<Paint, Paint.FontMetrics> map = fontMetricsCache;
        Paint.FontMetrics metrics = map.get(paint);
        if (metrics == null) {
            metrics = paint.getFontMetrics();
            map.put(paint, metrics);
        }
        float descent = metrics.descent;
        // The x shift centers the text horizontally, and the baseline places the glyph box's
        // middle on y; with ascent -20 and descent 5 the baseline is y + 12.5 - 5 = y + 7.5, so
        // the box spans y - 12.5 to y + 12.5.
        canvas.drawText(text, x - measureText / 2.0F, (descent - metrics.ascent) / 2.0F + y - descent, paint);
    }

    /**
     * Calculates the angle to be used to draw the gauge
     * @param speed the current speed
     * @return the angle, from 220 degrees at zero down to -40 degrees at max speed
     * @see #maxSpeed
     */
    public final float calculateAngle(float speed) {
        float max = this.maxSpeed;
        float range = max - 0.0F;
        // maxSpeed is zero, so the division below would be by zero; every value is put at the
        // start of the scale.
        if (range <= 0.0F) {
            return 220.0F;
        }
        // Linear map over 260 degrees; with maxSpeed 60, speed 30 gives 30 / 60 * -260 + 220 = 90,
        // straight up, and values outside 0..max are clamped first.
        return (RangesKt.coerceIn(speed, 0.0F, max) - 0.0F) / range * -260.0F + 220.0F;
    }

    public final int getBorderColor() {
        return borderColor;
    }

    public final float getBorderSize() {
        return borderSize;
    }

    public final float getCurrentSpeed() {
        return currentSpeed;
    }

    public final int getFillColor() {
        return fillColor;
    }

    /**
     * Returns the max speed of the gauge
     */
    public final float getMaxSpeed() {
        return maxSpeed;
    }

    public final boolean getMaxSpeedAutoAdjust() {
        return maxSpeedAutoAdjust;
    }

    public final String getMetricText() {
        return metricText;
    }

    public final float getMetricTextGap() {
        return metricTextGap;
    }

    public final int getTextColor() {
        return textColor;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The radii are measured inward from the border arc's centerline, so ticks and labels sit
        // inside the ring.
        float outerRadius = this.centerX - borderSize;
        float majorTickOuter = outerRadius - 10.0F;
        float majorTickInner = outerRadius - 44.0F;
        float tickTextRadius = majorTickInner - 10.0F - 32.0F;
        int speed = MathKt.roundToInt(0.0F);
        int end = MathKt.roundToInt(maxSpeed);
        // Largest multiple of 5 not above the rounded maxSpeed; for maxSpeed 62 the loop draws 0,
        // 5, ... 60, and for maxSpeed 0 only the tick at 0.
        int last = ProgressionUtilKt.getProgressionLastElement(speed, new IntRange(speed, end).getLast(), 5);
        // Major ticks with labels every 5 units
        if (speed <= last) {
            while (true) {
                // Degrees to radians; y is subtracted because screen y grows downward, so
                // calculateAngle's angles run counterclockwise like in math.
                double radians = calculateAngle(speed) * 0.017453292F;
                float cos = (float) Math.cos(radians);
                float sin = (float) Math.sin(radians);
                float cx = this.centerX;
                float cy = this.centerY;
                canvas.drawLine(majorTickInner * cos + cx, cy - majorTickInner * sin, majorTickOuter * cos + cx, cy - majorTickOuter * sin, majorTickPaint);
                float textX = tickTextRadius * cos + this.centerX;
                float textY = this.centerY - tickTextRadius * sin;
                // Labels sit 42 pixels inside the inner end of the major tick.
                drawTexts(canvas, String.valueOf(speed), textX, textY, tickTextPaint);
                if (speed == last) {
                    break;
                }
                speed += 5;
            }
        }
        float minorRadius = this.centerX - borderSize;
        float minorTickInner = minorRadius - 22.0F;
        float minorTickOuter = minorRadius - 10.0F;
        int minorSpeed = MathKt.roundToInt(0.0F);
        int minorEnd = MathKt.roundToInt(maxSpeed);
        // Steps one unit at a time up to the rounded maxSpeed, so every integer value gets a
        // position.
        int minorLast = new IntRange(minorSpeed, minorEnd).getLast();
        // Minor ticks for every unit not covered by a major tick
        if (minorSpeed <= minorLast) {
            while (true) {
                // Multiples of 5 already have a longer major tick, so only the others get a short
                // one that shares the same outer end.
                if (minorSpeed % 5 != 0) {
                    double radians = calculateAngle(minorSpeed) * 0.017453292F;
                    float cos = (float) Math.cos(radians);
                    float sin = (float) Math.sin(radians);
                    float cx = this.centerX;
                    float cy = this.centerY;
                    canvas.drawLine(minorTickInner * cos + cx, cy - minorTickInner * sin, cos * minorTickOuter + cx, cy - sin * minorTickOuter, minorTickPaint);
                }
                if (minorSpeed == minorLast) {
                    break;
                }
                minorSpeed++;
            }
        }
        RectF rect = this.borderRect;
        // Canvas angles run clockwise from 3 o'clock, so start 140 with sweep 260 is the same span
        // calculateAngle maps from 220 down to -40 counterclockwise.
        canvas.drawArc(rect, 140.0F, 260.0F, false, this.borderPaint);
        // Drawn over the background arc; for speedAngle 90 the sweep is 130, half of the full 260.
        canvas.drawArc(rect, 140.0F, 220.0F - speedAngle, false, fillPaint);
        canvas.drawArc(this.innerBorderRect, 140.0F, 260.0F, false, innerBorderPaint);
        // String.valueOf of a float always carries a decimal part, such as 42.0.
        String speedText = String.valueOf(this.currentSpeed);
        float cx = this.centerX;
        float cy = this.centerY;
        Paint paint = speedTextPaint;
        drawTexts(canvas, speedText, cx, cy, paint);
        float centerY1 = this.centerY;
        // The unit text sits below the center by half the speed text size plus the configured gap.
        float metricY = paint.getTextSize() / 2 + centerY1 + metricTextGap;
        drawTexts(canvas, metricText, this.centerX, metricY, metricTextPaint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Square view sized by the available width
        int size = View.MeasureSpec.getSize(widthMeasureSpec);
        // Only the width is used, so the view stays square whatever height the parent offers.
        setMeasuredDimension(size, size);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float width = w;
        centerX = width / 2.0F;
        float height = h;
        centerY = height / 2.0F;
        float size = this.borderSize;
        float halfSize = size / 2;
        float innerInset = size + 10.0F;
        // Inset by half the stroke width so the thick stroke, centered on the rectangle, stays
        // inside the view.
        borderRect.set(halfSize, halfSize, width - halfSize, height - halfSize);
        // Inset by the full border width plus 10 pixels, so the thin inner arc sits just inside
        // the thick one.
        innerBorderRect.set(innerInset, innerInset, width - innerInset, height - innerInset);
        // Cleared because the text sizes set next change the font metrics drawTexts would
        // otherwise reuse.
        fontMetricsCache.clear();
        // Text sizes scale with width; a width of 660 gives 100 for the speed, 30 for the unit and
        // 28 (27.5 rounded up) for tick labels.
        speedTextPaint.setTextSize(MathKt.roundToInt(width / 6.6F));
        metricTextPaint.setTextSize(MathKt.roundToInt(width / 22.0F));
        tickTextPaint.setTextSize(MathKt.roundToInt(width / 24.0F));
    }

    public final void setBorderColor(int color) {
        if (this.borderColor != color) {
            this.borderColor = color;
            // One color is shared by the outer ring, the inner ring and both tick paints.
            borderPaint.setColor(color);
            innerBorderPaint.setColor(color);
            majorTickPaint.setColor(color);
            minorTickPaint.setColor(color);
            invalidate();
        }
    }

    public final void setBorderSize(float value) {
        if (this.borderSize == value) {
            return;
        }
        this.borderSize = value;
        // Only the paints are updated here; the arc rectangles and radii are computed in
        // onSizeChanged and onDraw.
        borderPaint.setStrokeWidth(value);
        fillPaint.setStrokeWidth(value);
        invalidate();
    }

    public final void setFillColor(int color) {
        if (this.fillColor != color) {
            this.fillColor = color;
            fillPaint.setColor(color);
            invalidate();
        }
    }

    public final void setMaxSpeed(float value) {
        if (maxSpeed == value) {
            return;
        }
        // Non-positive values become zero, which calculateAngle treats as an empty scale.
        maxSpeed = value <= 0.0F ? 0.0F : value;
        invalidate();
    }

    public final void setMaxSpeedAutoAdjust(boolean value) {
        // Takes effect on the next setProgress call, so no redraw is requested.
        this.maxSpeedAutoAdjust = value;
    }

    public final void setMetricText(String value) {
        if (!Intrinsics.areEqual(metricText, value)) {
            metricText = value;
            invalidate();
        }
    }

    public final void setMetricTextGap(float value) {
        if (this.metricTextGap == value) {
            return;
        }
        this.metricTextGap = value;
        invalidate();
    }

    /**
     * Moves the needle to the given speed, animated from the current one; with maxSpeedAutoAdjust
     * the scale grows (in steps of 5) to fit a speed past its end.
     */
    public final void setProgress(float speed) {
        // Negative speeds are treated as zero.
        float target = Math.max(speed, 0.0F);
        if (maxSpeedAutoAdjust && target > maxSpeed) {
            // Rounds the target up to the next multiple of 5; a target of 62 with maxSpeed 60
            // gives ceil(12.4) * 5 = 65.
            setMaxSpeed((float) Math.ceil(target / 5.0F) * 5.0F);
        }
        // Any running animation is stopped and its listeners dropped, so updateListener is
        // registered exactly once when it is added again below.
        animator.cancel();
        animator.removeAllUpdateListeners();
        // Starts from the currentSpeed field and runs for 600 ms, easing in and out with the
        // interpolator set in the constructor.
        animator.setFloatValues(currentSpeed, target);
        animator.setDuration(600L);
        animator.addUpdateListener(updateListener);
        animator.start();
    }

    public final void setTextColor(int color) {
        if (this.textColor != color) {
            this.textColor = color;
            // One color is shared by the tick labels, the speed text and the unit text.
            tickTextPaint.setColor(color);
            speedTextPaint.setColor(color);
            metricTextPaint.setColor(color);
            invalidate();
        }
    }
}
