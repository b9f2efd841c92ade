/*
 * Draws a battery gauge as a liquid fill: a wave whose baseline sits at displayedLevel percent of
 * the height and leans with smoothed accelerometer tilt, plus bubbles, splash dots, a radial pulse
 * that starts when charging begins, and a number-and-percent label. setBatteryLevel, setCharging
 * and setWaveColor update state and rebuild derived paints, while onSizeChanged derives wave
 * frequency, text size, label position and gradients from the view size. Frames are requested from
 * the Choreographer through scheduleFrame, and the frameScheduled flag limits this to one pending
 * callback. Attach, focus, visibility and detach callbacks start and stop the sensor listener and
 * pending frames.
 */
package com.ralnezo.batteryannouncer.view;

import initializers.LazyInitializer;

import androidx.core.graphics.ColorUtils;

import kotlin.math.MathKt;

import animation.WaveFrameCallback;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Choreographer;
import android.view.Display;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;
import androidx.core.math.MathUtils;


import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.ArrayList;

import particles.Bubble;
import particles.Splash;

import kotlin.random.Random;

public final class BatteryWaveView extends View implements SensorEventListener {
    /**
     * Set once in the constructor from ActivityManager; when true the constructor scales down many
     * tuning values and waveY uses a weaker harmonic.
     */
    public final boolean lowRamDevice;
    public static final int DEFAULT_VALUE = 0;
    public final Lazy sensorManagerLazy;
    public final Lazy accelerometerLazy;
    public final WaveFrameCallback frameCallback;
    public final Paint waveFillPaint;
    public final Paint bubblePaint;
    public final Paint bubbleStrokePaint;
    public final Paint textPaint;
    public final Paint pulsePaint;
    public final Paint pulseRingPaint;
    public final Path wavePath;
    public final float TWO_PI = 6.2831855f;
    public boolean charging = false;
    public boolean full = false;
    /**
     * Target level from setBatteryLevel, clamped to 0..100; displayedLevel below is what onDraw,
     * the label and the wave gradient use, and setBatteryLevel does not change it.
     */
    public float batteryLevel = 50f;
    public float displayedLevel = 50f;
    public float wavePhase;
    public float waveAmplitude;
    public float waveHeight;
    public float waveFrequency;
    public int pointDensity;
    public final float waveWidthFactor = 1.2f;
    /**
     * Low-pass filtered horizontal gravity as a fraction of g, written by onSensorChanged and read
     * by onDraw.
     */
    public volatile float tilt;
    /**
     * Divides tilt * height in onDraw, so a larger value gives a flatter lean.
     */
    public float tiltScale;
    public final float tiltSmoothing;
    public float tiltSensitivity;
    public int sensorDelay;
    public final ArrayList<Bubble> bubbles;
    public final ArrayList<Splash> splashes;
    public long bubbleTimer;
    public final float bubbleSmallRadius;
    public final float bubbleLargeRadius;
    public float bubbleRadiusMax;
    public float bubbleRadiusMid;
    public long spawnIntervalMillis;
    public final float bubbleSpawnChance;
    public int bubbleCount;
    public float bubbleSpacing;
    public float bubbleDrift;
    public int dotsPerBubble;
    public int waveStepCount;
    public final float bubbleDotRadius;
    public final Random bubbleRandom;
    public final float textSizeRatio;
    public final float textBottomRatio;
    public float textBottomMargin;
    public float textY;
    public float textBaseline;
    public final float percentSizeRatio;
    public final float percentSpacing;
    public int waveColor;
    public int waveColorMid;
    public int waveColorLight;
    public final long fillDurationMillis;
    public long fullChargeMillis;
    public boolean pulseActive;
    public long pulseStartMillis;
    public float pulseRadius;
    public int pulseAlpha;
    public final int pulseMaxAlpha;
    public final float gradientMidStop;
    public final LinearInterpolator linearInterpolator;
    public final DecelerateInterpolator decelerateInterpolator;
    public float riseSpeed;
    public float fallSpeed;
    public float waveSpeedFactor;
    public float textScale;
    public final long pulseDurationMillis;
    public final Choreographer choreographer;
    /**
     * While true, scheduleFrame posts nothing; detach and a hidden window clear it along with the
     * pending callback.
     */
    public boolean frameScheduled;

    public BatteryWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sizes are given in dp and converted with the system display density, so they scale with
        // screen density.
        this.waveAmplitude = dpToPx(1.6f);
        this.waveHeight = dpToPx(2.0f);
        this.pointDensity = 50;
        this.tiltScale = 4.6f;
        this.tiltSmoothing = 0.1f;
        this.tiltSensitivity = 2.5f;
        this.sensorDelay = 1;
        this.bubbleSmallRadius = dpToPx(1.8f);
        this.bubbleLargeRadius = dpToPx(2.1f);
        this.bubbleRadiusMax = dpToPx(3.6f);
        this.bubbleRadiusMid = dpToPx(2.8f);
        this.spawnIntervalMillis = 220L;
        this.bubbleSpawnChance = 0.16f;
        this.bubbleCount = 30;
        float bubbleStrokeWidth = dpToPxInt(1);
        this.bubbleSpacing = dpToPx(1.8f);
        this.bubbleDrift = dpToPx(1.5f);
        this.waveStepCount = 8;
        this.bubbleDotRadius = dpToPxInt(1);
        this.dotsPerBubble = 5;
        this.textSizeRatio = 0.1f;
        this.textBottomRatio = 0.056f;
        float shadowRadius = dpToPx(1.4f);
        float shadowDx = dpToPxInt(1);
        float shadowDy = dpToPxInt(1);
        this.percentSizeRatio = 0.5f;
        this.percentSpacing = dpToPxInt(2);
        this.fillDurationMillis = 1500L;
        this.pulseMaxAlpha = 236;
        this.gradientMidStop = 0.24f;
        float pulseRingWidth = dpToPx(3.0f);
        this.linearInterpolator = new LinearInterpolator();
        this.decelerateInterpolator = new DecelerateInterpolator(1.2f);
        this.riseSpeed = 0.16f;
        this.fallSpeed = 0.16f;
        this.waveSpeedFactor = 0.5f;
        this.textScale = 1.0f;
        this.pulseDurationMillis = 1500L;

        Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        this.waveFillPaint = fillPaint;
        Paint bubbleFill = new Paint(Paint.ANTI_ALIAS_FLAG);
        bubbleFill.setStyle(Paint.Style.FILL);
        this.bubblePaint = bubbleFill;
        Paint bubbleStroke = new Paint(Paint.ANTI_ALIAS_FLAG);
        bubbleStroke.setStyle(Paint.Style.STROKE);
        this.bubbleStrokePaint = bubbleStroke;
        Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
        text.setTextAlign(Paint.Align.CENTER);
        text.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
        this.textPaint = text;
        Paint pulseFill = new Paint(Paint.ANTI_ALIAS_FLAG);
        pulseFill.setStyle(Paint.Style.FILL);
        this.pulsePaint = pulseFill;
        Paint pulseRing = new Paint(Paint.ANTI_ALIAS_FLAG);
        pulseRing.setStyle(Paint.Style.STROKE);
        this.pulseRingPaint = pulseRing;
        Path path = new Path();
        path.setFillType(Path.FillType.WINDING);
        this.wavePath = path;
        this.bubbles = new ArrayList<>();
        this.splashes = new ArrayList<>();
        this.bubbleRandom = Random.Default;
        int defaultWaveColor = Color.parseColor("#42A5F5");

        this.choreographer = Choreographer.getInstance();
        // -1 is opaque white in ARGB; setWaveColor replaces both tints below. waveColor still
        // holds 0 here, so setWaveColor(defaultWaveColor) gets past its equality check.
        this.waveColorMid = -1;
        this.waveColorLight = -1;
        // Both lookups go through kotlin Lazy, so the sensor manager and accelerometer are
        // resolved only on first getValue.
        this.sensorManagerLazy = LazyKt.lazy(new LazyInitializer(11, context));
        this.accelerometerLazy = LazyKt.lazy(new LazyInitializer(12, this));
        this.frameCallback = new WaveFrameCallback(1, this);
        ActivityManager manager = (ActivityManager) ContextCompat.getSystemService(getContext(), ActivityManager.class);
        boolean isLowRamDevice;
        if (manager != null) {
            isLowRamDevice = manager.isLowRamDevice();
        } else {
            isLowRamDevice = false;
        }
        this.lowRamDevice = isLowRamDevice;
        // Worked values on low-RAM devices: pointDensity 50 becomes 25, spawnIntervalMillis 220
        // becomes 396, waveStepCount 8 becomes 12, dotsPerBubble 5 becomes 2 by integer division,
        // and sensorDelay moves from SENSOR_DELAY_GAME (1) to SENSOR_DELAY_UI (2).
        if (isLowRamDevice) {
            this.waveAmplitude *= 0.7f;
            this.waveHeight *= 0.7f;
            this.pointDensity /= 2;
            this.tiltScale *= 1.5f;
            this.tiltSensitivity *= 0.5f;
            this.sensorDelay = 2;
            this.bubbleRadiusMax *= 0.7f;
            this.bubbleRadiusMid *= 0.7f;
            this.spawnIntervalMillis = (long) ((double) this.spawnIntervalMillis * 1.8);
            this.bubbleCount = 15;
            this.dotsPerBubble /= 2;
            this.bubbleSpacing *= 0.7f;
            this.bubbleDrift *= 0.7f;
            this.waveStepCount = (int) ((double) this.waveStepCount * 1.5);
            this.riseSpeed *= 0.8f;
            this.fallSpeed *= 0.8f;
            this.waveSpeedFactor *= 1.2f;
        }

        // Runs after the low-RAM scaling; the view has no size yet, so the shader updates inside
        // return early and only colors are set.
        setWaveColor(defaultWaveColor);

        this.bubbleStrokePaint.setStrokeWidth(bubbleStrokeWidth);
        this.pulseRingPaint.setStrokeWidth(pulseRingWidth);
        this.textPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, 1291845632);

        // Gives an initial description from the starting level of 50, not charging.
        updateContentDescription();
    }

    /**
     * Returns null when there is no sensor manager; getDefaultSensor can also return null when the
     * device has no accelerometer.
     */
    public static Sensor findAccelerometer(BatteryWaveView batteryWaveView) {
        SensorManager sensorManager = batteryWaveView.getSensorManager();
        if (sensorManager != null) {
            return sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        }
        return null;
    }

    /**
     * Example: 1.6 dp at density 2.0 gives 3.2 px. dpToPxInt below takes an int but returns the
     * same unrounded float product.
     */
    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static float dpToPxInt(int dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    private final Sensor getAccelerometer() {
        return (Sensor) this.accelerometerLazy.getValue();
    }

    private final SensorManager getSensorManager() {
        return (SensorManager) this.sensorManagerLazy.getValue();
    }

    // Blends the color towards white by the given amount.
    public static int lightenColor(int color, float amount) {
        // amount is clamped to 0..1, so 0 returns the color unchanged and 1 returns opaque white.
        return ColorUtils.blendARGB(color, -1, MathUtils.clamp(amount, 0.0f, 1.0f));
    }

    /**
     * Sums a sine of amplitude waveHeight and a cosine harmonic 1.2 times faster, weighted 0.5
     * (0.3 on low RAM), so the crest can reach 1.5 waveHeight from baseY. A tilt term grows
     * linearly from the center: it is 0 at x = width/2 and -0.5 * tiltOffset * tiltSensitivity at
     * x = 0. The result is clamped to 0..height.
     */
    public final float waveY(float x, float baseY, float tiltOffset) {
        float primary = (float) Math.sin((wavePhase + x) * waveFrequency) * waveHeight;
        float harmonic = (float) Math.cos((wavePhase * 1.2f + x) * waveFrequency * 1.2f);
        float factor = lowRamDevice ? 0.3f : 0.5f;
        float waveOffset = primary + waveHeight * factor * harmonic;
        float tiltOffsetTotal = (lowRamDevice && tiltSensitivity == 0.0f) ? 0.0f : ((x / getWidth()) - 0.5f) * tiltOffset * tiltSensitivity;
        return MathUtils.clamp(baseY + waveOffset + tiltOffsetTotal, 0.0f, getHeight());
    }

    /**
     * Builds a closed polygon from the bottom-left corner up to the wave at x = 0, along sampled
     * wave points, then down to the bottom-right corner, and fills it with waveFillPaint.
     */
    public final void drawWave(Canvas canvas, float levelHeight, float tiltOffset) {
        wavePath.rewind();
        float bottom = getHeight();
        wavePath.moveTo(0.0f, bottom);
        float startX = 0.0f;
        // Sample spacing in px: width 1080 with pointDensity 50 gives 21; width 600 gives 12,
        // raised to the minimum 20.
        int step = MathUtils.clamp(getWidth() / pointDensity, 20, 100);
        wavePath.lineTo(0.0f, waveY(0.0f, levelHeight, tiltOffset));

        while (startX < getWidth()) {
            startX += step;
            // The last step can overshoot, so it is clamped to make the final sample land exactly
            // on the right edge.
            float safeX = Math.min(startX, getWidth());
            wavePath.lineTo(safeX, waveY(safeX, levelHeight, tiltOffset));
        }
        wavePath.lineTo(getWidth(), getHeight());
        wavePath.close();
        canvas.drawPath(wavePath, waveFillPaint);
    }

    /**
     * Draws the integer part of displayedLevel, then a half-size percent sign after
     * percentSpacing, as one left-aligned group centered horizontally at baseline textY.
     */
    public final void drawLevelText(Canvas canvas) {
        String levelText = String.valueOf((int) displayedLevel);

        int textColor;
        // Charging at 15% or below lightens the wave color by 64%; not charging in night mode
        // (uiMode masked with 48 equal to 32, Configuration's night-mode mask and night value)
        // lightens by 70%; otherwise it blends 64% toward opaque black (-16777216).
        if (charging && batteryLevel <= 15f) {
            textColor = lightenColor(waveColor, 0.64f);
        } else if (!charging && (getContext().getResources().getConfiguration().uiMode & 48) == 32) {
            textColor = lightenColor(waveColor, 0.7f);
        } else {
            float factor = 0.64f;
            textColor = ColorUtils.blendARGB(waveColor, -16777216, MathUtils.clamp(factor, 0.0f, 1.0f));
        }

        textPaint.setColor(textColor);

        float originalSize = textPaint.getTextSize();
        float percentSize = originalSize * percentSizeRatio;

        float numWidth = textPaint.measureText(levelText);

        // The percent sign is measured at its smaller size, then the size is put back so numWidth
        // and the number drawing use the full size.
        float prevSize = textPaint.getTextSize();
        textPaint.setTextSize(percentSize);
        float percentWidth = textPaint.measureText("%", 0, 1);
        textPaint.setTextSize(prevSize);

        // Example: numWidth 100, percentWidth 30 and spacing 4 give totalWidth 134; on a 400 px
        // view startX is 133.
        float totalWidth = percentWidth + numWidth + percentSpacing;
        float startX = (getWidth() - totalWidth) / 2.0f;

        // Scaling applies only when full and textScale is not 1, pivoting on the group's center
        // and the vertical middle of its glyph box; the same condition guards restore below so
        // save and restore stay paired.
        if (full && textScale != 1.0f) {
            float centerX = startX + totalWidth / 2f;
            float textY = this.textY + (textPaint.descent() + textPaint.ascent()) / 2f;
            canvas.save();
            canvas.scale(textScale, textScale, centerX, textY);
        }

        textPaint.setTextAlign(Paint.Align.LEFT);
        float currentY = textY;

        textPaint.setTextSize(originalSize);
        canvas.drawText(levelText, startX, currentY, textPaint);

        textPaint.setTextSize(percentSize);
        canvas.drawText("%", startX + numWidth + percentSpacing, currentY, textPaint);

        if (full && textScale != 1.0f) {
            canvas.restore();
        }

        // Size and alignment are restored because updateTextPosition measures ascent and descent
        // with this paint and the constructor set CENTER alignment.
        textPaint.setTextSize(originalSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Each splash is drawn as dotsPerBubble dots spaced evenly around a circle of radius/1.5;
     * abs(sin) folds the lower dots upward so all sit on or above the splash point. With 5 dots
     * the angles are 0, 72, 144, 216 and 288 degrees.
     */
    public final void drawSplashes(Canvas canvas) {
        int originalAlpha = bubbleStrokePaint.getAlpha();

        for (Splash splash : splashes) {
            bubbleStrokePaint.setAlpha(MathUtils.clamp(splash.alpha, 0, 255));
            for (int i = 0; i < dotsPerBubble; i++) {
                float angle = (i / (float) dotsPerBubble) * TWO_PI;
                float spread = splash.radius / 1.5f;
                float px = splash.x + (float) Math.cos(angle) * spread;
                float py = splash.y - Math.abs((float) Math.sin(angle)) * spread;
                canvas.drawCircle(px, py, bubbleDotRadius, bubbleStrokePaint);
            }
        }

        // The alpha is restored so the shared stroke paint is not left at the last splash's alpha.
        bubbleStrokePaint.setAlpha(originalAlpha);
    }

    /**
     * Builds a vertical gradient from a 20% lighter tint near the wave top to a 10% darker shade
     * at the bottom, from the current displayedLevel. Example: height 1000, displayedLevel 60,
     * waveHeight 4 gives startY 400 - 8 = 392. Clamping to height - 1 keeps the gradient a nonzero
     * length at 0%.
     */
    public final void updateWaveShader() {
        if (getWidth() <= 0 || getHeight() <= 0) return;

        float endY = getHeight();
        float startY = MathUtils.clamp((1f - displayedLevel / 100f) * endY - waveHeight * 2, 0.0f, endY - 1.0f);
        int startColor = lightenColor(waveColor, 0.2f);
        int endShade = ColorUtils.blendARGB(waveColor, -16777216, MathUtils.clamp(0.1f, 0.0f, 1.0f));

        LinearGradient shader = new LinearGradient(0.0f, startY, 0.0f, endY, startColor, endShade, Shader.TileMode.CLAMP);
        waveFillPaint.setShader(shader);
    }

    /**
     * Clears the pulse paints when there is nothing to draw. Otherwise the radial gradient runs
     * from waveColorLight at full pulseAlpha in the center, through waveColorMid at 80% alpha at
     * stop 0.24, to transparent at the rim; the ring uses 60% alpha. Example: pulseAlpha 236 gives
     * 188 at the mid stop and 141 for the ring.
     */
    public final void updatePulseShader() {
        if (pulseRadius <= 0f || pulseAlpha <= 0 || getWidth() <= 0 || getHeight() <= 0) {
            pulsePaint.setShader(null);
            pulseRingPaint.setColor(0);
            return;
        }

        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;

        int[] colors = {
                ColorUtils.setAlphaComponent(waveColorLight, MathUtils.clamp(pulseAlpha, 0, 255)),
                ColorUtils.setAlphaComponent(waveColorMid, MathUtils.clamp((int) (pulseAlpha * 0.8f), 0, 255)),
                0
        };

        RadialGradient shader = new RadialGradient(cx, cy, pulseRadius, colors, new float[]{0f, gradientMidStop, 1f}, Shader.TileMode.CLAMP);
        pulsePaint.setShader(shader);

        pulseRingPaint.setColor(waveColorLight);
        pulseRingPaint.setAlpha((int) (pulseAlpha * 0.6f));
    }

    /**
     * Clamps to 0..100 and does nothing when the value is unchanged; 120 becomes 100 and sets
     * full.
     */
    public final void setBatteryLevel(int level) {
        float target = MathUtils.clamp(level, 0, 100);
        if (batteryLevel == target) return;

        boolean wasFull = full;
        batteryLevel = target;
        full = (batteryLevel == 100f);

        // Entering full records the time and requests a frame; leaving full resets textScale so
        // the label is not left scaled.
        if (full && !wasFull) {
            fullChargeMillis = System.currentTimeMillis();
            scheduleFrame();
        } else if (!full && wasFull) {
            textScale = 1f;
        }

        updateContentDescription();
    }


    /**
     * Recomputes textBaseline first because the label moves between top and bottom with charging
     * state; textY itself is not changed here.
     */
    public final void setCharging(boolean value) {
        if (charging == value) return;

        boolean wasCharging = charging;
        charging = value;
        updateTextPosition();

        // The pulse starts only once the view has a size; bubbleTimer is reset whether or not it
        // starts. Going off charge clears all bubbles and splashes.
        if (charging && !wasCharging) {
            if (getWidth() > 0 && getHeight() > 0) {
                pulseActive = true;
                pulseStartMillis = System.currentTimeMillis();
                pulseRadius = 0f;
                pulseAlpha = pulseMaxAlpha;
                updatePulseShader();
                scheduleFrame();
            }
            bubbleTimer = 0L;
        } else if (!charging) {
            bubbles.clear();
            splashes.clear();
            bubbleTimer = 0L;
        }

        updateContentDescription();
    }

    public final void updateContentDescription() {
        // Rounds the level, so 49.6 is announced as 50.
        String level = String.valueOf(MathKt.roundToInt(batteryLevel));
        String state = charging ? "charging" : "discharging";
        setContentDescription("Battery level " + level + " percent, " + state);

    }

    /**
     * Returns early for an unchanged color. Otherwise derives a mid tint 60% toward white, a light
     * tint 90% toward white, and a bubble tint 36% toward white at alpha 210 shared by bubble fill
     * and stroke, then rebuilds both shaders.
     */
    public final void setWaveColor(int color) {
        if (waveColor == color) return;
        waveColor = color;
        waveFillPaint.setColor(waveColor);

        waveColorMid = lightenColor(waveColor, 0.6f);
        waveColorLight = lightenColor(waveColor, 0.9f);

        int bubbleTint = ColorUtils.setAlphaComponent(lightenColor(waveColor, 0.36f), MathUtils.clamp(210, 0, 255));
        bubblePaint.setColor(bubbleTint);
        bubbleStrokePaint.setColor(bubbleTint);

        updateWaveShader();
        updatePulseShader();
        invalidate();
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldw, int oldh) {
        super.onSizeChanged(width, height, oldw, oldh);
        if (width <= 0 || height <= 0) return;

        // One wave period spans width / 1.2: width 1200 gives a period of 1000 px and a frequency
        // of 2π / 1000.
        waveFrequency = TWO_PI / (width / waveWidthFactor);
        textPaint.setTextSize(height * textSizeRatio);
        textBottomMargin = height * textBottomRatio;
        updateTextPosition();

        // textY takes the computed baseline only on first layout or while it is still 0, so later
        // size changes keep the current textY.
        if ((oldw == 0 && oldh == 0) || textY == 0f) {
            textY = textBaseline;
        }

        updateWaveShader();
        updatePulseShader();
    }

    /**
     * Charging puts the baseline near the bottom (height - margin - descent); discharging near the
     * top (margin - ascent, ascent being negative). Example with height 1000, margin 56, ascent
     * -90, descent 20: charging gives 924, discharging 146. The clamp keeps the glyphs inside the
     * view.
     */
    public final void updateTextPosition() {
        if (getHeight() <= 0 || textPaint.getTextSize() <= 0) {
            textY = 0f;
            textBaseline = 0f;
            return;
        }

        float baseline;
        if (charging) {
            baseline = getHeight() - textBottomMargin - textPaint.descent();
        } else {
            baseline = textBottomMargin - textPaint.ascent();
        }
        textBaseline = baseline;

        float min = -textPaint.ascent();
        float max = getHeight() - textPaint.descent();
        textBaseline = MathUtils.clamp(textBaseline, min, max);
    }

    /**
     * Gaining focus while attached and shown registers the listener and requests a frame; any
     * other case only unregisters, and a pending frame stays posted.
     */
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && isAttachedToWindow() && isShown()) {
            registerSensor();
            scheduleFrame();
        } else {
            SensorManager sensorManager = getSensorManager();
            if (sensorManager != null) {
                sensorManager.unregisterListener(this);
            }
        }
    }

    public final void scheduleFrame() {
        if (!frameScheduled && isAttachedToWindow() && isShown()) {
            frameScheduled = true;
            // Removing before posting keeps at most one copy of the callback queued.
            choreographer.removeFrameCallback(frameCallback);
            choreographer.postFrameCallback(frameCallback);
        }
    }


    public final void registerSensor() {
        // Registration is skipped only when all three hold: low-RAM device, zero sensitivity and
        // tiltScale above 1000, the same test onSensorChanged uses to ignore events.
        if (!lowRamDevice || tiltSensitivity != 0.0f || !(tiltScale > 1000f)) {
            Sensor sensor = getAccelerometer();
            if (sensor != null) {
                SensorManager manager = getSensorManager();
                if (manager != null) {
                    manager.registerListener(this, sensor, sensorDelay);
                }
            }
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        registerSensor();
        scheduleFrame();
    }

    @Override
    public final void onDetachedFromWindow() {
        // Cancels any pending frame and unregisters the listener before the view leaves the
        // window.
        if (frameScheduled) {
            frameScheduled = false;
            choreographer.removeFrameCallback(frameCallback);
        }
        SensorManager manager = this.getSensorManager();
        if (manager != null) {
            manager.unregisterListener(this);
        }
        super.onDetachedFromWindow();
    }


    @Override
    public final void onSensorChanged(SensorEvent event) {
        // Ignores events under the same low-RAM test registerSensor uses, and anything that is not
        // an accelerometer reading.
        if (lowRamDevice && tiltSensitivity == 0.0f && tiltScale > 1000f) return;
        if (event == null || event.sensor == null || event.sensor.getType() != Sensor.TYPE_ACCELEROMETER) return;

        float x = event.values[0];
        float y = event.values[1];

        Context context = getContext();
        Display display;
        // Context.getDisplay exists from API 30; older versions use the WindowManager's default
        // display. With no display the rotation falls back to ROTATION_0.
        if (Build.VERSION.SDK_INT >= 30) {
            display = context.getDisplay();
        } else {
            WindowManager wm = (WindowManager) ContextCompat.getSystemService(context, WindowManager.class);
            display = wm != null ? wm.getDefaultDisplay() : null;
        }

        int rotation = display != null ? display.getRotation() : Surface.ROTATION_0;

        // Map the accelerometer axis to the screen's horizontal axis for the current rotation.
        float deviceTilt;
        if (rotation == Surface.ROTATION_90) {
            deviceTilt = -y;
        } else if (rotation == Surface.ROTATION_180) {
            deviceTilt = -x;
        } else if (rotation == Surface.ROTATION_270) {
            deviceTilt = y;
        } else {
            deviceTilt = x;
        }

        // Dividing by g scales the reading to about -1..1. The exponential smoothing moves tilt
        // 10% of the way each event: from 0 with a steady 0.5 reading it goes 0.05, then 0.095.
        float normalizedTilt = deviceTilt / SensorManager.GRAVITY_EARTH;
        float previousTilt = tilt;
        tilt = previousTilt + (normalizedTilt - previousTilt) * tiltSmoothing;
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!isShown()) return;
        if (getWidth() <= 0 || getHeight() <= 0) return;

        // Example: tilt 0.2, height 1000 and tiltScale 4.6 give a tiltOffset of about 43.5; waveY
        // multiplies this by (x/width - 0.5) * 2.5, so the edges shift by about 54 px.
        float tiltOffset = tilt * getHeight() / tiltScale;
        // Distance from the top to the fill line: displayedLevel 75 in a 1000 px view gives 250.
        float levelHeight = getHeight() * (1f - displayedLevel / 100f);

        // Layers draw in order wave, bubbles, splashes, pulse, then label on top; restoreToCount
        // in finally undoes any scale drawLevelText left, even when a draw call throws.
        int save = canvas.save();
        try {
            drawWave(canvas, levelHeight, tiltOffset);

            if (!bubbles.isEmpty()) {
                for (Bubble bubble : bubbles) {
                    canvas.drawCircle(bubble.x, bubble.y, bubble.radius, bubblePaint);
                }
            }

            if (!splashes.isEmpty()) {
                drawSplashes(canvas);
            }

            if (pulseActive && !(pulseRadius <= 0f) && pulseAlpha > 0) {
                float cx = getWidth() / 2f;
                float cy = getHeight() / 2f;
                canvas.drawCircle(cx, cy, pulseRadius, pulsePaint);
                canvas.drawCircle(cx, cy, pulseRadius, pulseRingPaint);
            }

            drawLevelText(canvas);
        } finally {
            canvas.restoreToCount(save);
        }
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // A visible window requests a frame; any other visibility cancels a pending one. The
        // sensor listener is not changed here.
        if (visibility == View.VISIBLE && isAttachedToWindow() && isShown()) {
            scheduleFrame();
        } else if (frameScheduled) {
            frameScheduled = false;
            choreographer.removeFrameCallback(frameCallback);
        }
    }


}
