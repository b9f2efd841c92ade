package app.audio;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * A simple implementation of the factory pattern for {@link AudioFocusController} and {@link MediaPlaybackController} instance.
 * <p>
 * The factory is thread-safe. All returned objects are singletons no matter which thread requests them.
 */
public final class AudioControllerFactory {

	@NonNull
	public AudioFocusController getAudioController(@NonNull Context context) {
		// Only the audio getter checks its context; the player getter does not.
		Intrinsics.checkNotNullParameter(context, "context");

		// Double-checked locking: the volatile static field gives a lock-free fast path once the
		// instance exists.
		@Nullable AudioFocusController instance = AudioFocusController.instance;
		if (instance == null) {

			synchronized (this) {

				// Read again under the lock so two racing threads cannot both construct an
				// instance.
				instance = AudioFocusController.instance;
				if (instance == null) {
					// Only the first caller's context is used; later contexts are ignored.
					instance = new AudioFocusController(context);
					AudioFocusController.instance = instance;
				}
			}
		}

		return instance;
	}

	@NonNull
	public MediaPlaybackController getPlayerController(@NonNull Context context) {
		@Nullable MediaPlaybackController instance = MediaPlaybackController.instance;
		if (instance == null) {

			synchronized (this) {

				instance = MediaPlaybackController.instance;
				if (instance == null) {
					instance = new MediaPlaybackController(context);
					MediaPlaybackController.instance = instance;
				}
			}
		}

		return instance;
	}
}
