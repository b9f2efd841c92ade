package app.audio;

import android.content.Context;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.media.AudioAttributesCompat;
import androidx.media.AudioFocusRequestCompat;
import androidx.media.AudioManagerCompat;

import androidx.core.content.ContextCompat;

import kotlin.ResultKt;

import audio.AudioAttributesHolder;

import kotlin.Result.Failure;
import kotlin.Unit;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Provides an interface for requesting audio focus and controlling media stream configurations.
 */
public final class AudioFocusController {

	/**
	 * A factory to obtain {@link AudioFocusController} or {@link MediaPlaybackController} instance.
	 */
	public static final AudioControllerFactory factory = new AudioControllerFactory();



	/**
	 * {@link AudioFocusController} instance.
	 */
	public static volatile AudioFocusController instance;



	public final AudioManager audioManager;

	public AudioFocusRequestCompat focusRequest;

	public final LinkedHashMap<Integer, Volume> savedVolumes = new LinkedHashMap<>();



	public AudioFocusController(Context context) {
		// The application context is used so the process-wide singleton does not hold on to an
		// Activity.
		final Object service = ContextCompat.getSystemService(context.getApplicationContext(), AudioManager.class);
		Intrinsics.checkNotNull(service);
		this.audioManager = (AudioManager) service;
	}



	/**
	 * Does nothing until a request has been made. The last request stays stored after it is
	 * abandoned.
	 */
	public final void abandonFocus() {
		AudioFocusRequestCompat request = this.focusRequest;

		if (request != null) {
			AudioManager audioManager = this.audioManager;
			if (audioManager == null)
				throw new IllegalArgumentException("AudioManager must not be null");

			AudioManagerCompat.abandonAudioFocusRequest(audioManager, request);
		}
	}

	/**
	 * Tries to request audio focus for your app.
	 *
	 * @param focusGain A gain type used to request focus from system. The only possible gain
	 *                  values are {@link AudioManager#AUDIOFOCUS_GAIN},
	 *                  {@link AudioManager#AUDIOFOCUS_GAIN_TRANSIENT},
	 *                  {@link AudioManager#AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK} or
	 *                  {@link AudioManager#AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE}.
	 * @param block     A lambda expression that configures audio attributes applied to wrapped
	 *                  system audio focus request.
	 * @param listener  A listener invoked when audio focus changes.
	 *
	 * @return The result of the system audio focus request.
	 */
	public final int requestFocus(int focusGain, Function1<? super AudioAttributesHolder, Unit> block, AudioManager.OnAudioFocusChangeListener listener) {
		// Any earlier request is dropped first, so at most one request is held. This also happens
		// when the gain turns out to be invalid and the method throws.
		abandonFocus();

		boolean isValid = focusGain == AudioManager.AUDIOFOCUS_GAIN
				|| focusGain == AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
				|| focusGain == AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK
				|| focusGain == AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE;
		if (!isValid)
			throw new IllegalArgumentException("Illegal audio focus gain type " + focusGain);

		final AudioAttributesHolder holder = new AudioAttributesHolder();
		block.invoke(holder);
		AudioAttributesCompat wrappedAttributes = holder.builder.build();

		// Focus callbacks are delivered on the main thread.
		Looper mainLooper = Looper.getMainLooper();
		Handler handler = new Handler(mainLooper);
		AudioFocusRequestCompat compat = new AudioFocusRequestCompat.Builder(focusGain).setOnAudioFocusChangeListener(listener, handler).setAudioAttributes(wrappedAttributes).build();
		// Stored before asking the system, so abandonFocus can release it even if the request is
		// denied.
		focusRequest = compat;

		AudioManager audioManager = this.audioManager;
		if (audioManager == null)
			throw new IllegalArgumentException("AudioManager must not be null");

		return AudioManagerCompat.requestAudioFocus(audioManager, compat);
	}

	public final void setVolume(Volume volume) {
		Intrinsics.checkNotNullParameter(volume, "volume");

		final AudioManager audioManager = this.audioManager;
		final int maxVolume = audioManager.getStreamMaxVolume(volume.streamType);
		// Percent is clamped to 0..100 and scaled to the stream's range. With max 15 and 60%, 15 *
		// 0.6 = 9. With 150%, the result is the full 15.
		final float boundedPercent = Math.max(0, Math.min(100, volume.percent));
		final int nearestValue = Math.round(maxVolume * (boundedPercent / 100));
		Object result;

		// Any throwable from setStreamVolume is caught and turned into a failure value. It is not
		// rethrown, and callers are not told.
		try {
			// Flags 0 means no volume UI and no feedback sound.
			audioManager.setStreamVolume(volume.streamType, nearestValue, 0);
			result = Unit.INSTANCE;
		} catch (Throwable error) {
			result = ResultKt.createFailure(error);
		}

		if (!(result instanceof Failure)) {
			Unit unit = (Unit)result;
		}
	}
}
