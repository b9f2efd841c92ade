/*
 * Adapts a platform AudioAttributes.Builder, held in the inherited target field, to the
 * TypedDelegate interface for API 26 and up. Both usage setters write to the builder and return
 * this for chaining. toAudioAttributesImpl builds the platform attributes and wraps them.
 */
package audio;

import app.dispatch.TypedDelegate;

import android.media.AudioAttributes;

import androidx.media.AudioAttributesImpl;
import androidx.media.AudioAttributesImplApi26;

public final class AudioAttributesBuilderApi26 extends TypedDelegate {
    @Override
    public final AudioAttributesImpl toAudioAttributesImpl() {
        return new AudioAttributesImplApi26(((AudioAttributes.Builder) target).build());
    }

    /**
     * usage and withUsageValue behave the same here, since both set the usage directly on the
     * builder.
     */
    @Override
    public final TypedDelegate usage(int usage) {
        ((AudioAttributes.Builder) target).setUsage(usage);
        return this;
    }

    @Override
    public final TypedDelegate withUsageValue(int usage) {
        ((AudioAttributes.Builder) target).setUsage(usage);
        return this;
    }

    public AudioAttributesBuilderApi26(int domain) {
        super(domain);
    }
}
