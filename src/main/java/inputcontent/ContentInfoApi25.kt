// Stand-in: a library class named by app/dispatch/TypedDelegate.kt's library roles, which nothing in
// the app constructs. Only the members those lines use.
package inputcontent

import android.content.ClipDescription
import android.net.Uri

/** InputContentInfoCompat's API 25 impl. */
class ContentInfoApi25(val contentUri: Uri?, val description: ClipDescription?, val linkUri: Uri?)
