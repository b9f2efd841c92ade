package app.ads

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.google.android.gms.ads.AdView

/** Pauses, resumes and destroys the banner with the screen that shows it. */
class AdViewLifecycleObserver(private val adView: AdView) : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        adView.resume()
    }

    override fun onPause(owner: LifecycleOwner) {
        adView.pause()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        adView.destroy()
        owner.lifecycle.removeObserver(this)
    }
}
