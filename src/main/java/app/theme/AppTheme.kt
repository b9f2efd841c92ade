/*
 * Themes, each with a label and the AppCompatDelegate night mode that AppHelper applies.
 */
package app.theme

import android.content.Context
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDelegate
import com.ralnezo.batteryannouncer.R

/** The app's themes; `current_theme_id` stores the ordinal of the chosen one. */
enum class AppTheme(@StringRes private val labelId: Int, val nightMode: Int) {
    /**
     * savedTheme matches the stored number by ordinal, so reordering these constants changes what
     * existing saves select.
     */
    LIGHT(R.string.theme_light, AppCompatDelegate.MODE_NIGHT_NO),
    DARK(R.string.theme_dark, AppCompatDelegate.MODE_NIGHT_YES),
    SYSTEM(R.string.theme_system, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);

    fun getLabel(context: Context): String = context.getString(labelId)
}
