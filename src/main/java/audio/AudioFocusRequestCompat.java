/*
 * Describes an audio focus request in a way that works across API levels. It stores the gain type,
 * listener, handler and attributes. On API 26 and up it also builds the platform
 * AudioFocusRequest, and below 26 focusRequest stays null. Below 26, a listener whose handler is
 * not on the main looper is wrapped in AudioFocusChangeForwarder so callbacks still arrive on that
 * handler.
 */
package audio;

import app.dispatch.TypedDelegate;

import android.media.AudioAttributes;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.media.AudioAttributesCompat;

import java.util.Objects;

public final class AudioFocusRequestCompat {
    public static final int flags = 0;
    public final Object focusRequest;
    public final AudioAttributesCompat audioAttributes;
    public final int focusGain;
    public final Handler handler;

    public final AudioManager.OnAudioFocusChangeListener listener;




    static {
        final TypedDelegate builder;
        // Picks the API 26 builder where the platform supports it, and the base TypedDelegate
        // otherwise.
        if (Build.VERSION.SDK_INT >= 26) {
            builder = new AudioAttributesBuilderApi26(20);
        } else {
            builder = new TypedDelegate(20);
        }
        builder.withUsageValue(AudioAttributesCompat.USAGE_MEDIA);
        builder.toAudioAttributesImpl();
    }

    /**
     * handler must be non-null. Its looper is read below API 26, it is passed to the platform
     * builder from 26, and equals calls handler.equals.
     */
    public AudioFocusRequestCompat(int focusGain, AudioManager.OnAudioFocusChangeListener listener, Handler handler, AudioAttributesCompat audioAttributes) {
        this.focusGain = focusGain;
        this.handler = handler;
        this.audioAttributes = audioAttributes;
        int sdkInt = Build.VERSION.SDK_INT;
        // Before API 26 callbacks from a non-main looper are forwarded through the handler.
        if (sdkInt < 26 && handler.getLooper() != Looper.getMainLooper()) {
            this.listener = new AudioFocusChangeForwarder(listener, handler);
        } else {
            this.listener = listener;
        }
        if (sdkInt >= 26) {
            // Takes the platform AudioAttributes out of the compat wrapper. pauseOnDuck is always
            // false, which matches the constant false in hashCode.
            this.focusRequest = AudioFocusRequestFactory.buildFocusRequest(focusGain, (AudioAttributes) this.audioAttributes.mImpl.getAudioAttributes(), false, this.listener, handler);
        } else {
            this.focusRequest = null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioFocusRequestCompat)) {
            return false;
        }
        AudioFocusRequestCompat other = (AudioFocusRequestCompat) obj;
        // Compares the listener as stored, possibly wrapped. Below API 26 on a non-main looper,
        // two requests built from the same listener are unequal, because each wraps it in a new
        // forwarder.
        return this.focusGain == other.focusGain && Objects.equals(this.listener, other.listener) && this.handler.equals(other.handler) && this.audioAttributes.equals(other.audioAttributes);
    }

    @Override
    public final int hashCode() {
        // The trailing false is a constant, so the hash depends only on the four fields that
        // equals compares.
        return Objects.hash(Integer.valueOf(this.focusGain), this.listener, this.handler, this.audioAttributes, false);
    }
}
