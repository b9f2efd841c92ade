package ads

import android.view.ViewGroup

import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope

import app.ads.AdSizeType
import app.ads.BannerLoader

import kotlinx.coroutines.launch

/** The one entry point the screens call to show a banner ad. */
object AdHelper {
    /**
     * Loads a banner of the given size into [container] and adds it once the screen that holds the
     * container is resumed. Does nothing while the container is in no lifecycle owner's view tree.
     */
    @JvmStatic
    @JvmOverloads
    fun loadBanner(container: ViewGroup, unitId: String, size: AdSizeType = AdSizeType.BANNER) {
        val owner = container.findViewTreeLifecycleOwner() ?: return
        val loader = BannerLoader(container.context, container, size, owner, unitId, container)
        owner.lifecycleScope.launch {
            with(loader) { invoke() }
        }
    }
}
