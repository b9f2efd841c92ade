package app.audio;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;

import androidx.media.AudioAttributesCompat;

import java.io.IOException;

import kotlin.Unit;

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

	/** The process-wide instance. */
	@NonNull
	public static MediaPlaybackController getInstance(@NonNull Context context) {
		return AudioFocusController.factory.getPlayerController(context);
	}

	/**
	 * Plays the sound at uri over and over on a new player, with the audio focus held for media
	 * (a loss of focus stops it); the caller stops and releases the player.
	 */
	public final void start(@NonNull Uri uri) throws IOException {
		focusController.requestFocus(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT, holder -> {
			holder.builder.setUsage(AudioAttributesCompat.USAGE_MEDIA).setContentType(AudioAttributesCompat.CONTENT_TYPE_MUSIC);
			return Unit.INSTANCE;
		}, new PlaybackFocusListener(this));
		MediaPlayer mediaPlayer = new MediaPlayer();
		player = mediaPlayer;
		mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
				.setUsage(AudioAttributes.USAGE_MEDIA)
				.setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
				.build());
		mediaPlayer.setDataSource(context, uri);
		mediaPlayer.setLooping(true);
		mediaPlayer.prepare();
		mediaPlayer.start();
	}
}
