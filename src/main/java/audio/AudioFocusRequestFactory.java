/*
 * Builds a platform AudioFocusRequest from the gain type, attributes, duck behaviour and listener.
 * The given handler's looper receives the focus callbacks.
 */
package audio;

import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Handler;

public abstract class AudioFocusRequestFactory {
    public static AudioFocusRequest buildFocusRequest(int focusGain, AudioAttributes audioAttributes, boolean pauseOnDuck, AudioManager.OnAudioFocusChangeListener onAudioFocusChangeListener, Handler handler) {
        return new AudioFocusRequest.Builder(focusGain).setAudioAttributes(audioAttributes).setWillPauseWhenDucked(pauseOnDuck).setOnAudioFocusChangeListener(onAudioFocusChangeListener, handler).build();
    }
}
