// Stand-in: a library class named by app/dispatch/TypedDelegate.kt's library roles, which nothing in
// the app constructs. Only the members those lines use.
package appset

import android.content.ClipDescription
import android.net.Uri

/** The base InputContentInfo impl; as the app set fallback, fetchInfo hands back the info it holds. */
class IncludedLayouts(val contentUri: Uri?, val description: ClipDescription?, val linkUri: Uri?, val flags: Int) {
    fun fetchInfo(): Any? = contentUri
}
