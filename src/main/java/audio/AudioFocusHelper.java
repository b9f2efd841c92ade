/*
 * Static wrappers that pass an AudioFocusRequest to AudioManager to request or abandon focus. They
 * return the manager's result code unchanged.
 */
package audio;

import android.media.AudioFocusRequest;
import android.media.AudioManager;

public abstract class AudioFocusHelper {

    public static int requestFocus(AudioManager audioManager, AudioFocusRequest focusRequest) {
        return audioManager.requestAudioFocus(focusRequest);
    }


    public static int abandonFocus(AudioManager audioManager, AudioFocusRequest focusRequest) {
        return audioManager.abandonAudioFocusRequest(focusRequest);
    }
}
