/*
 * Stops looping playback when audio focus is lost, for good or for a while. It gives up the
 * owner's focus request and stops the owner's current player if it is playing.
 */
package app.audio;

import android.media.AudioManager;
import android.media.MediaPlayer;

/**
 * Stops the playback of a {@link MediaPlaybackController} when audio focus is lost
 * (e.g., {@link AudioManager#AUDIOFOCUS_LOSS}).
 */
public final class PlaybackFocusListener implements AudioManager.OnAudioFocusChangeListener {

	public final MediaPlaybackController owner;

	public PlaybackFocusListener(MediaPlaybackController owner) {
		this.owner = owner;
	}

	@Override
	public final void onAudioFocusChange(int focusChange) {

		// Gains and any other codes fall through with no action.
		switch (focusChange) {
			case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
			case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
			case AudioManager.AUDIOFOCUS_LOSS:
				MediaPlaybackController controller = owner;
				controller.focusController.abandonFocus();

				MediaPlayer player = controller.player;
				if (player != null && player.isPlaying())
					player.stop();
				break;
		}
	}
}
