package app.speech

import android.speech.tts.TextToSpeech
import app.battery.monitor.SettingsStore
import kotlinx.coroutines.CoroutineScope
import java.util.Locale
import kotlin.coroutines.Continuation

/**
 * Runs after the engine of [manager] has started (TtsManager.onInit): on success it attaches the
 * utterance listener, lists the engines and the languages of the engine's voices (a language is
 * downloaded when one of its voices is installed), and applies the stored language (else the
 * engine's current one) and speech rate.
 */
class InitResultTask(
    val status: Int,
    val manager: TtsManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (status != TextToSpeech.SUCCESS) return
        val tts = manager.tts
        tts.setOnUtteranceProgressListener(StatusListener(manager))

        manager.engines = tts.engines
        val engine = SettingsStore.getString(manager.prefs, "tts_engine").ifBlank { tts.defaultEngine ?: "" }
        manager.engineLabelData.h(manager.engines.firstOrNull { it.name == engine }?.label ?: engine)

        manager.languages = (tts.voices ?: emptySet()).groupBy { it.locale }
            .map { (locale, voices) ->
                TtsLanguage(locale, voices.any { it.features?.contains("notInstalled") != true })
            }
            .sortedBy { it.locale.displayName }

        val stored = SettingsStore.getString(manager.prefs, "tts_language")
        val locale = if (stored.isNotBlank()) TtsLanguage.parseLocale(stored) else tts.voice?.locale ?: Locale.getDefault()
        manager.applyLanguage(locale)
        tts.setSpeechRate(SettingsStore.getSpeechRate(manager.prefs))
    }
}
