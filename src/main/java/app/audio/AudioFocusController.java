package app.audio;

import android.content.Context;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.media.AudioAttributesCompat;
import androidx.media.AudioAttributesImpl;

import com.google.android.gms.internal.ads.Cs;

import results.ResultKt;

import audio.AudioAttributesHolder;
import audio.AudioFocusHelper;
import audio.AudioFocusRequestCompat;

import support.SystemServices;

import core.Failure;
import core.Unit;

import java.util.LinkedHashMap;

import math.MathUtils;

import functions.Configurer;

import runtime.Checks;

/**
 * Provides an interface for requesting audio focus and controlling media stream configurations.
 */
public final class AudioFocusController {

	/**
	 * A factory to obtain {@link AudioFocusController} or {@link app.speech.TtsManager} instance.
	 */
	public static final AudioControllerFactory factory = new AudioControllerFactory();



	/**
	 * {@link AudioFocusController} instance.
	 */
	public static volatile AudioFocusController instance;



	public final AudioManager audioManager;

	public AudioFocusRequestCompat focusRequest;

	public final LinkedHashMap listeners = new LinkedHashMap();



	public AudioFocusController(Context context) {
		// The application context is used so the process-wide singleton does not hold on to an
		// Activity.
		final Object service = SystemServices.getSystemService(context.getApplicationContext(), AudioManager.class);
		Checks.checkNotNull(service);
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

			// API 26 and later release the AudioFocusRequest object; older releases work through
			// the listener instead.
			if (Build.VERSION.SDK_INT >= 26) {
				AudioFocusHelper.abandonFocus(audioManager, (AudioFocusRequest) request.focusRequest);
			} else {
				audioManager.abandonAudioFocus(request.listener);
			}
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
	public final int requestFocus(int focusGain, Configurer block, AudioManager.OnAudioFocusChangeListener listener) {
		// Any earlier request is dropped first, so at most one request is held. This also happens
		// when the gain turns out to be invalid and the method throws.
		abandonFocus();

		final int flags = AudioFocusRequestCompat.flags;
		boolean isValid = focusGain == AudioManager.AUDIOFOCUS_GAIN
				|| focusGain == AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
				|| focusGain == AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK
				|| focusGain == AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE;
		if (!isValid)
			throw new IllegalArgumentException(Cs.f("Illegal audio focus gain type ", focusGain));

		final AudioAttributesHolder holder = new AudioAttributesHolder();
		block.apply(holder);
		AudioAttributesImpl impl = holder.builder.build();
		AudioAttributesCompat wrappedAttributes = new AudioAttributesCompat(0);
		wrappedAttributes.a = impl;

		// Focus callbacks are delivered on the main thread.
		Looper mainLooper = Looper.getMainLooper();
		Handler handler = new Handler(mainLooper);
		AudioFocusRequestCompat compat = new AudioFocusRequestCompat(focusGain, listener, handler, wrappedAttributes);
		// Stored before asking the system, so abandonFocus can release it even if the request is
		// denied.
		focusRequest = compat;

		AudioManager audioManager = this.audioManager;
		if (audioManager == null)
			throw new IllegalArgumentException("AudioManager must not be null");

		if (Build.VERSION.SDK_INT >= 26)
			return AudioFocusHelper.requestFocus(audioManager, (AudioFocusRequest) compat.focusRequest);

		// Before API 26, requestAudioFocus takes a stream type, which is derived from the
		// configured attributes.
		int streamType = wrappedAttributes.a.a();
		return audioManager.requestAudioFocus(compat.listener, streamType, focusGain);
	}

	public final void setVolume(Volume volume) {
		Checks.checkNotNullParameter(volume, "volume");

		final AudioManager audioManager = this.audioManager;
		final int maxVolume = audioManager.getStreamMaxVolume(volume.streamType);
		// Percent is clamped to 0..100 and scaled to the stream's range. With max 15 and 60%, 15 *
		// 0.6 = 9. With 150%, the result is the full 15.
		final float boundedPercent = SystemServices.clamp(volume.percent, 0, 100);
		final int nearestValue = MathUtils.round(maxVolume * (boundedPercent / 100));
		Object invoke;

		// Any throwable from setStreamVolume is caught and turned into a failure value. It is not
		// rethrown, and callers are not told.
		try {
			// Flags 0 means no volume UI and no feedback sound.
			audioManager.setStreamVolume(volume.streamType, nearestValue, 0);
			invoke = Unit.INSTANCE;
		} catch (Throwable error) {
			invoke = ResultKt.createFailure(error);
		}

		if (!(invoke instanceof Failure)) {
			Unit unit = (Unit)invoke;
		}
	}
}
