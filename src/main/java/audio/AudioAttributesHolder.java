package audio;

import app.dispatch.TypedDelegate;

import android.os.Build;

import androidx.media.AudioAttributesCompat;

public final class AudioAttributesHolder {
    public final TypedDelegate builder;

    /**
     * From API 26 the builder is the subclass backed by the platform AudioAttributes.Builder.
     */
    public AudioAttributesHolder() { int i = AudioAttributesCompat.b;
        if (Build.VERSION.SDK_INT >= 26) {
            this.builder = new AudioAttributesBuilderApi26(20);
        } else {
            this.builder = new TypedDelegate(20);
        }
    }
}
