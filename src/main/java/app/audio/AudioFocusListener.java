package app.audio;

import android.media.AudioManager;

/**
 * Listener for audio focus changes (e.g., {@link AudioManager#AUDIOFOCUS_LOSS}).
 */
public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {

	@Override
	public final void onAudioFocusChange(int focusChange) {
	}
}
