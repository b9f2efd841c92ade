package app.speech

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.media.AudioManager
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import androidx.media.AudioAttributesCompat
import app.audio.AudioFocusController
import app.audio.AudioFocusListener
import app.audio.Volume
import app.battery.monitor.SettingsStore
import app.battery.monitor.ShakeDetector
import app.broadcast.ScreenOffWaiter
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

/** The name the workers know the speech engine by. */
typealias SpeechController = SpeechEngine

/**
 * The workers' speech engine: a TextToSpeech with the engine, language and rate of the voice
 * settings, that speaks a text a number of times and returns once the last time is spoken.
 * While it speaks it holds the audio focus and sets [targetVolumes]; the volumes saved in the
 * audio controller are put back afterwards when [volumeSaved] is set. The gestures of the voice
 * settings stop it early, as if the last time had been spoken.
 */
class SpeechEngine(val context: Context) {
    val audioController: AudioFocusController = AudioFocusController.factory.getAudioController(context)
    var volumeSaved = false
    val targetVolumes = mutableListOf<Volume>()

    private val store = SettingsStore.getInstance(context)
    private val initStatus = CompletableDeferred<Int>()
    /** Each utterance's waiter, by utterance id: true once spoken, false when it failed or stopped. */
    private val locks = ConcurrentHashMap<String, CompletableDeferred<Boolean>>()
    private val nextId = AtomicInteger()
    private val tts = TextToSpeech(context, InitListener(initStatus), store.getString("tts_engine").ifBlank { null })

    init {
        tts.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(utteranceId: String?) = Unit
            override fun onDone(utteranceId: String?) { locks.remove(utteranceId)?.complete(true) }
            @Deprecated("Deprecated in Java")
            override fun onError(utteranceId: String?) { locks.remove(utteranceId)?.complete(false) }
            override fun onStop(utteranceId: String?, interrupted: Boolean) { locks.remove(utteranceId)?.complete(false) }
        })
    }

    suspend fun speak(text: String, times: Int, intervalMillis: Long) {
        check(initStatus.await() == TextToSpeech.SUCCESS) { "The text-to-speech engine did not start" }
        store.getString("tts_language").takeIf { it.isNotBlank() }?.let { tts.language = Locale.forLanguageTag(it.replace('_', '-')) }
        tts.setSpeechRate(SettingsStore.getSpeechRate(store))
        audioController.requestFocus(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK, { holder ->
            holder.builder.setContentType(AudioAttributesCompat.CONTENT_TYPE_SPEECH).setUsage(AudioAttributesCompat.USAGE_ASSISTANCE_ACCESSIBILITY)
        }, AudioFocusListener())
        targetVolumes.forEach(audioController::setVolume)
        try {
            coroutineScope {
                val speaking = launch {
                    repeat(times) { index ->
                        if (index > 0) delay(intervalMillis)
                        speakOnce(text)
                    }
                }
                val stopper = launch {
                    if (stopGestures().firstOrNull() != null) {
                        speaking.cancel()
                        tts.stop()
                    }
                }
                speaking.join()
                stopper.cancel()
            }
        } finally {
            if (volumeSaved) {
                audioController.savedVolumes.values.forEach(audioController::setVolume)
                audioController.savedVolumes.clear()
                volumeSaved = false
            }
            targetVolumes.clear()
            audioController.abandonFocus()
        }
    }

    /**
     * What stops the speaking: two shakes (const_pref_45) and the screen turning off (const_pref_46),
     * each listened for only while the engine speaks.
     */
    private fun stopGestures(): Flow<Unit> = merge(
        if (store.getBoolean("const_pref_45")) shakes() else emptyFlow(),
        if (store.getBoolean("const_pref_46")) flow { ScreenOffWaiter(context)(this) } else emptyFlow()
    )

    private fun shakes(): Flow<Unit> = callbackFlow {
        val sensors = context.getSystemService(SensorManager::class.java)!!
        val detector = ShakeDetector { trySend(Unit) }
        sensors.registerListener(detector, sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI)
        awaitClose { sensors.unregisterListener(detector) }
    }

    private suspend fun speakOnce(text: String) {
        val id = "announcement_${nextId.incrementAndGet()}"
        val spoken = CompletableDeferred<Boolean>().also { locks[id] = it }
        if (tts.speak(text, TextToSpeech.QUEUE_ADD, Bundle(), id) != TextToSpeech.SUCCESS) locks.remove(id)?.complete(false)
        check(spoken.await()) { "Speaking failed" }
    }

    /** Stops speaking and frees the engine; waiting speakers give up. */
    fun shutdown() {
        locks.values.forEach { it.complete(false) }
        locks.clear()
        tts.stop()
        tts.shutdown()
    }
}
