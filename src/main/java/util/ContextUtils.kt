package util

import android.content.Context
import androidx.core.content.ContextCompat
import app.speech.SpeechController

object ContextUtils {
    fun createSpeechController(context: Context): SpeechController = SpeechController(context.applicationContext)

    fun <T> getSystemService(context: Context, serviceClass: Class<T>): T? = ContextCompat.getSystemService(context, serviceClass)
}
