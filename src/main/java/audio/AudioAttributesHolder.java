package audio;

import androidx.media.AudioAttributesCompat;

public final class AudioAttributesHolder {
    public final AudioAttributesCompat.Builder builder;

    /**
     * The builder picks the platform AudioAttributes.Builder from API 26 itself.
     */
    public AudioAttributesHolder() {
        this.builder = new AudioAttributesCompat.Builder();
    }
}
