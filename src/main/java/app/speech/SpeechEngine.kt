package app.speech

import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import androidx.media.AudioAttributesCompat
import app.audio.AudioFocusController
import app.audio.AudioFocusListener
import app.audio.Volume
import app.battery.monitor.SettingsStore
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.delay

/** The name the workers know the speech engine by. */
typealias SpeechController = SpeechEngine

/**
 * The workers' speech engine: a TextToSpeech with the engine, language and rate of the voice
 * settings, that speaks a text a number of times and returns once the last time is spoken.
 * While it speaks it holds the audio focus and sets [targetVolumes]; the volumes saved in the
 * audio controller are put back afterwards when [volumeSaved] is set.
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
    private val tts = TextToSpeech(context, { initStatus.complete(it) }, store.getString("tts_engine").ifBlank { null })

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
            repeat(times) { index ->
                if (index > 0) delay(intervalMillis)
                speakOnce(text)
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
