package animation;

import android.view.Choreographer;

import com.ralnezo.batteryannouncer.view.BatteryWaveView;

import java.util.Iterator;

import particles.Bubble;
import particles.Splash;

/**
 * BatteryWaveView's per-frame motion: the wave's phase, the shown level easing toward the
 * battery level, the bubbles and splashes while charging, the charging pulse, the text's move and
 * the pop of the text at full charge. It asks for the next frame while the view is shown.
 */
public final class WaveFrameCallback implements Choreographer.FrameCallback {
    public final int kind;
    public final BatteryWaveView view;
    private static final long FRAME_DELAY_MILLIS = 12L;
    private long lastFrameNanos;

    public WaveFrameCallback(int kind, BatteryWaveView view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        BatteryWaveView v = view;
        v.frameScheduled = false;
        if (!v.isAttachedToWindow() || !v.isShown()) {
            lastFrameNanos = 0L;
            return;
        }
        // Seconds since the last frame, at most a tenth so a pause does not make a jump.
        float dt = lastFrameNanos == 0L ? 1f / 60f : Math.min((frameTimeNanos - lastFrameNanos) / 1e9f, 0.1f);
        lastFrameNanos = frameTimeNanos;
        float frames = dt * 60f;
        long now = System.currentTimeMillis();
        int width = v.getWidth();
        int height = v.getHeight();

        v.wavePhase = (v.wavePhase + v.waveSpeedFactor * frames * 4f) % 100000f;

        // The shown level moves toward the battery level, a share of the distance per frame.
        float gap = v.batteryLevel - v.displayedLevel;
        if (gap != 0f) {
            float speed = gap > 0f ? v.riseSpeed : v.fallSpeed;
            float step = gap * Math.min(1f, speed * frames);
            v.displayedLevel = Math.abs(gap) < 0.05f ? v.batteryLevel : v.displayedLevel + step;
            v.updateWaveShader();
        }

        // The level text slides to its place (bottom while charging, top otherwise).
        v.textY += (v.textBaseline - v.textY) * Math.min(1f, 0.2f * frames);

        if (v.full && now - v.fullChargeMillis < v.fillDurationMillis) {
            float t = (now - v.fullChargeMillis) / (float) v.fillDurationMillis;
            v.textScale = 1f + 0.2f * (float) Math.sin(Math.PI * v.decelerateInterpolator.getInterpolation(t));
        } else {
            v.textScale = 1f;
        }

        if (v.charging && width > 0 && height > 0) {
            moveBubbles(v, dt, frames, width, height);
        }

        if (v.pulseActive) {
            float t = (now - v.pulseStartMillis) / (float) v.pulseDurationMillis;
            if (t >= 1f) {
                v.pulseActive = false;
                v.pulseRadius = 0f;
                v.pulseAlpha = 0;
            } else {
                v.pulseRadius = v.decelerateInterpolator.getInterpolation(t) * Math.max(width, height) * 0.6f;
                v.pulseAlpha = (int) (v.pulseMaxAlpha * (1f - v.linearInterpolator.getInterpolation(t)));
            }
            v.updatePulseShader();
        }

        v.invalidate();
        // The next frame, at most about sixty a second.
        v.frameScheduled = true;
        v.choreographer.postFrameCallbackDelayed(this, FRAME_DELAY_MILLIS);
    }

    private void moveBubbles(BatteryWaveView v, float dt, float frames, int width, int height) {
        float levelHeight = height * (1f - v.displayedLevel / 100f);
        float tiltOffset = v.tilt * height / v.tiltScale;
        v.bubbleTimer += (long) (dt * 1000f);
        if (v.bubbleTimer >= v.spawnIntervalMillis) {
            v.bubbleTimer = 0L;
            if (v.bubbles.size() < v.bubbleCount && v.bubbleRandom.nextFloat() < v.bubbleSpawnChance * 4f) {
                float radius = v.bubbleSmallRadius + v.bubbleRandom.nextFloat() * (v.bubbleRadiusMax - v.bubbleSmallRadius);
                float x = radius + v.bubbleRandom.nextFloat() * Math.max(1f, width - 2f * radius);
                v.bubbles.add(new Bubble(x, height + radius, radius));
            }
        }
        Iterator<Bubble> bubbles = v.bubbles.iterator();
        while (bubbles.hasNext()) {
            Bubble bubble = bubbles.next();
            // Bigger bubbles rise faster; all of them sway a little.
            bubble.y -= (v.bubbleSpacing + bubble.radius * 0.5f) * frames;
            bubble.x += (float) Math.sin((bubble.y + bubble.radius) / (v.bubbleDrift * 8f)) * v.bubbleDrift * 0.2f * frames;
            float surface = v.waveY(bubble.x, levelHeight, tiltOffset);
            if (bubble.y - bubble.radius <= surface) {
                bubbles.remove();
                v.splashes.add(new Splash(bubble.x, surface, bubble.radius, 255));
            }
        }
        Iterator<Splash> splashes = v.splashes.iterator();
        while (splashes.hasNext()) {
            Splash splash = splashes.next();
            splash.radius += v.bubbleRadiusMid * 0.25f * frames;
            splash.alpha -= (int) (18f * frames);
            if (splash.alpha <= 0) {
                splashes.remove();
            }
        }
    }
}
