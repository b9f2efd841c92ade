/*
 * Builds a SpeechController on the application context, not the caller's.
 */
package util

import android.content.Context
import app.speech.SpeechController

object ContextUtils {
    fun createSpeechController(context: Context): SpeechController = SpeechController(context.applicationContext)
}
