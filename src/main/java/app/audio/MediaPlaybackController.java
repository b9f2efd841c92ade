package app.audio;

import android.content.Context;
import android.media.MediaPlayer;

import androidx.annotation.NonNull;

/**
 * Holds a {@link MediaPlayer} together with the audio focus controller.
 */
public final class MediaPlaybackController {

	@NonNull
	public final Context context;

	public final AudioFocusController focusController;

	/**
	 * Null until something assigns a player. The focus listener checks for null before using it.
	 */
	public MediaPlayer player;

	public static final CardPaddingHandler paddingHelper = new CardPaddingHandler();



	/**
	 * {@link MediaPlaybackController} instance.
	 */
	public static volatile MediaPlaybackController instance;



	public MediaPlaybackController(Context context) {
		super();

		this.context = context;
		// Shares the process-wide AudioFocusController, which is created by the first caller's
		// context.
		this.focusController = AudioFocusController.factory.getAudioController(context);
	}
}
