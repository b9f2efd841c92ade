/*
 * Acts as a single multi-role delegate: the Int domain chosen at construction decides what object
 * sits in target, and the many callback interfaces it implements each cast target to the type
 * their role needs. Constructors build that target (audio attributes builder, ad extras,
 * constraint tracker list, content info, text or view trackers, collection item info, network
 * callback), so only the methods matching that target type can be called without a
 * ClassCastException. Menu, popup, insets and swipe callbacks forward framework events into the
 * held object, often after updating its state. The tracker-list role backs both isUnconstrained
 * and createCompositeTrigger, which scan the same list in the order the TrackerHolder constructor
 * built it.
 */
package app.dispatch

import android.content.ClipDescription
import android.content.Context
import android.media.AudioAttributes
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.SystemClock
import android.view.MenuItem
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.EditText
import android.widget.TextView
import widget.ActionMenuHost as ActionMenuView
import widget.ToolbarHost as Toolbar
import androidx.media.AudioAttributesImpl
import androidx.media.AudioAttributesImplApi21
import accessibility.FeatureHost
import accessibility.NetworkCallbackApi26
import accessibility.NetworkCallbackLegacy
import api.ApiException
import binder.BinderProxy
import binder.ParcelableHolder
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.navigation.ui.AppBarConfiguration
import androidx.work.Logger
import android.os.Parcelable
import com.google.android.gms.ads.AdListener
import com.ralnezo.batteryannouncer.R
import com.ralnezo.batteryannouncer.ui.activities.HomeActivity
import com.google.ads.mediation.AbstractAdViewAdapter
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.internal.ads.J5
import sheets.AppBarHost as AppBarLayout
import sheets.SwipeDismissHost as SwipeDismissBehavior
import common.AppSetIdHelper
import common.TextWatcherTracker
import androidx.work.impl.model.WorkSpec
import appset.IncludedLayouts
import config.AdExtras
import config.TrackerHolder
import controllers.ConstraintController
import controllers.ConstraintTracker
import controllers.NetworkController
import controllers.ReplacedController
import app.settings.AboutFragment
import app.settings.TemperatureUnitDialog
import app.settings.ThemeDialogFragment
import events.CompositeTrigger
import events.Trigger
import events.createTriggerWithConditions
import fragments.HabitListUiStateProvider
import fragments.MenuProviderEntry
import inputcontent.ContentInfoApi25
import popup.LargePopupDelegate
import popup.MenuBuilder
import menu.MenuHost
import popup.MenuItem2
import popup.MenuItemImpl
import popup.PopupCallback
import menu.PopupEntry
import navigation.HomeNavigator
import remote.StateCallback
import scheduling.ScheduleRunnable
import sheets.BottomSheetHost
import sheets.BottomSheetInsetsCallback
import app.tasks.Task
import app.tasks.TaskCompletionHolder
import app.tasks.TaskContinuation
import text.ViewTracker
import tracking.NetworkCallbackTracker
import tracking.TrackerLogTag
import trackers.BatteryTracker
import trackers.TrackerSource
import util.DialogUtils
import widget.ActionMenuPresenter
import widget.MenuChangeCallback
import widget.PageCallback
import widget.ToolbarMenuCallbacks
import java.util.concurrent.CopyOnWriteArrayList

/**
 * domain records which role this instance plays, and only a few methods (onApplyWindowInsets, the
 * Int constructor) branch on it; the others rely on the caller matching the role to the target
 * type.
 */
open class TypedDelegate(@JvmField val domain: Int, instance: Any?) : StateCallback, TaskContinuation, PageCallback, PopupCallback, MenuHost, MenuChangeCallback, OnApplyWindowInsetsListener, FeatureHost {

    /** The role state; Java callers read and write it as the field target. */
    @JvmField
    var target: Any? = instance

    /**
     * instance is an alias for target with no extra state: reading or writing either name sees the
     * same value.
     */
    var instance: Any?
        get() = target
        set(value) {
            target = value
        }

    /**
     * The primary constructor first stores null, then this body replaces it: domain 20 gets an
     * AudioAttributes.Builder, 24 stays null, 28 gets AdExtras seeded with one test device id that
     * setExtras may later remove. Any other domain gets a network callback built with this, the
     * legacy one below API 26 and the Api26 one from 26 up; domain 7 on API 25, for example,
     * yields NetworkCallbackLegacy.
     */
    constructor(domain: Int) : this(domain, null) {
        instance = when (domain) {
            20 -> AudioAttributes.Builder()
            24 -> null
            28 -> {
                val adExtras = AdExtras()
                adExtras.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB")
                adExtras
            }
            else -> if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) NetworkCallbackLegacy(
                this
            ) else NetworkCallbackApi26(this)
        }
    }

    /**
     * Domain 5 target: the ordered tracker list read by isUnconstrained and
     * createCompositeTrigger. The network tracker feeds four controllers, two of them separated
     * only by the Int argument 2 or 3.
     */
    constructor(trackers: TrackerHolder) : this(5, null) {
        val chargingController = ConstraintController(trackers.chargingTracker as TrackerSource, 0)
        val batteryController = ConstraintController(trackers.batteryTracker as BatteryTracker)
        val storageController = ConstraintController(trackers.storageTracker as TrackerSource, 4)
        val networkTracker = trackers.networkTracker as TrackerSource
        val networkController = ConstraintController(networkTracker, 2)
        val meteredController = ConstraintController(networkTracker, 3)
        val networkStateController = NetworkController(networkTracker)
        val replacedController = ReplacedController(networkTracker)
        // Below API 28 this is null and listOfNotNull drops it, so the list holds seven entries
        // instead of eight.
        val networkCallbackTracker = if (Build.VERSION.SDK_INT >= 28) {
            val context = trackers.context as Context
            val manager = context.getSystemService("connectivity") as ConnectivityManager
            NetworkCallbackTracker(manager)
        } else {
            null
        }
        instance = listOfNotNull<ConstraintTracker<*>>(
            chargingController,
            batteryController,
            storageController,
            networkController,
            meteredController,
            networkStateController,
            replacedController,
            networkCallbackTracker
        )
    }

    /**
     * Domain 3: API 25 and above wrap the three values in ContentInfoApi25, older levels in
     * IncludedLayouts with an extra argument of 10.
     */
    constructor(contentUri: Uri?, description: ClipDescription?, linkUri: Uri?) : this(3, null) {
        instance = if (Build.VERSION.SDK_INT >= 25) {
            ContentInfoApi25(contentUri, description, linkUri)
        } else {
            IncludedLayouts(contentUri, description, linkUri, 10)
        }
    }

    constructor(text: EditText) : this(10, TextWatcherTracker(text))

    constructor(view: TextView) : this(11, ViewTracker(view))

    /**
     * The adapter is not stored; only the listener becomes the target.
     */
    constructor(adapter: AbstractAdViewAdapter?, listener: AdListener?) : this(8, listener)

    /**
     * The navigate-up listener is ignored; only the handler set is kept as target.
     */
    constructor(handlers: HashSet<*>?, listener: AppBarConfiguration.OnNavigateUpListener?) : this(26, handlers)

    companion object {
        // Arguments are reordered for obtain, with the heading flag fixed to false and selected
        // last: createCollectionItem(true, 2, 1, 0, 1) calls obtain(2, 1, 0, 1, false, true).
        @JvmStatic
        fun createCollectionItem(selected: Boolean, rowIndex: Int, rowSpan: Int, columnIndex: Int, columnSpan: Int): TypedDelegate {
            return TypedDelegate(
                1,
                AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, false, selected)
            )
        }
    }

    /**
     * Needs a Parcelable or null target. The parcel gets the interface token from binder.l, then a
     * presence flag (0 for null, 1 followed by the payload), and goes to binder.k with code 1, no
     * reply parcel and IBinder.FLAG_ONEWAY, so no reply is awaited.
     */
    override fun transactRemote(dataIdentifier: Any?, replyBundle: Any?) {
        val holder = dataIdentifier as ParcelableHolder
        val completion = replyBundle as TaskCompletionHolder
        val binder: J5 = holder.getServiceProxy() as BinderProxy
        val data = Parcel.obtain()
        data.writeInterfaceToken(binder.l)

        val payload = instance as Parcelable?
        if (payload == null) {
            data.writeInt(0)
        } else {
            data.writeInt(1)
            payload.writeToParcel(data, 0)
        }

        // finally recycles the parcel even if transact throws; in that case the exception
        // propagates and the completion task is never resolved.
        try {
            binder.k.transact(1, data, null, 1)
        } finally {
            data.recycle()
        }
        // The task completes with null only after transact returns.
        completion.task.setResult(null)
    }

    /**
     * Needs an AppSetIdHelper target. Successful and canceled tasks, and failures that are not
     * ApiException or carry another status code, are returned unchanged. Listed codes either
     * switch to the fallback's fetchInfo result or are turned into a fresh failed Task with a
     * readable message; status 15, for example, returns a new task holding the timeout exception.
     */
    override fun continueWith(task: Task): Any? {
        val client = instance as AppSetIdHelper
        if (!task.isSuccessful() && !task.canceled) {
            val exception = task.getException()
            if (exception is ApiException) {
                val code = exception.status.statusCode
                // These codes fall back to the locally held source
                if (code == 43001 || code == 43002 || code == 43003 || code == 17) {
                    return (client.fallback as IncludedLayouts).fetchInfo()
                }
                if (code == 43000) {
                    val internalException =
                        Exception("Failed to get app set ID due to an internal error. Please try again later.")
                    val returnedTask = Task()
                    returnedTask.setException(internalException)
                    return returnedTask
                }
                if (code == 15) {
                    val timeoutException =
                        Exception("The operation to get app set ID timed out. Please try again later.")
                    val returnedTask = Task()
                    returnedTask.setException(timeoutException)
                    return returnedTask
                }
            }
        }
        return task
    }

    /**
     * Domain 25 treats target as an app bar, every other domain as a bottom sheet host; both paths
     * return insets unconsumed so other listeners still see them.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (domain) {
            25 -> {
                val appBar = instance as AppBarLayout
                // Without fitsSystemWindows the stored insets become null, and the equality check
                // below then skips the relayout when nothing changed.
                val inset: WindowInsetsCompat? = if (appBar.fitsSystemWindows) insets else null
                if (appBar.p != inset) {
                    appBar.p = inset
                    // Drawing is skipped unless appBar.D is set and the top inset is positive.
                    appBar.setWillNotDraw(appBar.D == null || appBar.getTopInset() <= 0)
                    appBar.requestLayout()
                }
                return insets
            }
            else -> {
                // The old callback is taken out of behavior.W before being replaced so a stale one
                // is not left registered next to the new one.
                val sheet = instance as BottomSheetHost
                val previous = sheet.insetsCallback
                if (previous != null) {
                    sheet.behavior.W.remove(previous)
                }
                val callback = BottomSheetInsetsCallback(sheet.container, insets)
                sheet.insetsCallback = callback
                callback.attachWindow(sheet.window)

                val behavior = sheet.behavior
                val current = sheet.insetsCallback
                val callbacks = behavior.W
                // The contains check keeps the callback from being added twice when the same
                // insets callback is already registered.
                if (!callbacks.contains(current)) {
                    callbacks.add(current)
                }
                return insets
            }
        }
    }

    /**
     * Needs the domain 28 AdExtras target. The bundle is stored under the AdMobAdapter class name,
     * and a true "_emulatorLiveAds" flag removes the test device id seeded by the Int constructor.
     */
    fun setExtras(adExtras: Bundle) {
        val extras = instance as AdExtras
        val adapterClassName = AdMobAdapter::class.java.name

        extras.networkExtras.putBundle(adapterClassName, adExtras)
        if (AdMobAdapter::class.java == AdMobAdapter::class.java && adExtras.getBoolean("_emulatorLiveAds")) {
            extras.testDeviceIds.remove("B3EEABB8EE11C2BE770B684D95219ECB")
        }
    }

    /**
     * For a MenuItemImpl the whole chain is closed from its root menu before the presenter's
     * callback, if any, hears about the close.
     */
    override fun onMenuClosed(menu: MenuBuilder?, allMenusAreClosing: Boolean) {
        if (menu is MenuItemImpl) {
            menu.parentMenu.findRootMenu().close(false)
        }
        val presenter = instance as ActionMenuPresenter
        val callback = presenter.callback
        callback?.onMenuClosed(menu, allMenusAreClosing)
    }

    /**
     * The presenter's own menu is refused with false; for others openSubMenuId is recorded before
     * forwarding, and false is returned when no callback is set.
     */
    override fun onSubMenuSelected(subMenu: MenuBuilder?): Boolean {
        val presenter = instance as ActionMenuPresenter
        if (subMenu === presenter.menu) return false
        presenter.openSubMenuId = (subMenu as MenuItemImpl).item.itemId

        val callback = presenter.callback
        return callback?.onSubMenuSelected(subMenu) ?: false
    }

    override fun scheduleMenuItem(menu: MenuBuilder?, menuItem: MenuItem2?) {
        val popup = instance as LargePopupDelegate
        val handler = popup.handler
        // A null token clears every pending post on the handler, including ones for other menus,
        // before any new post is made.
        handler.removeCallbacksAndMessages(null)
        val showingMenus = popup.showingMenus

        // -1 marks a menu not among showingMenus; then nothing new is scheduled, though pending
        // posts are already cleared.
        var startIndex = -1
        for (i in 0 until showingMenus.size) {
            val entry = showingMenus[i] as PopupEntry
            if (menu === entry.menu) {
                startIndex = i
                break
            }
        }
        if (startIndex == -1) return
        val nextIndex = startIndex + 1
        // next is the menu one level deeper than menu, or null when menu is the last one.
        val next: PopupEntry? = if (nextIndex < showingMenus.size) showingMenus[nextIndex] as PopupEntry else null
        val runnable = ScheduleRunnable(this, next, menuItem, menu)
        // menu is the token so cancelMenuItem can remove just this post. At uptime 10,000 ms the
        // runnable runs at 10,200 ms.
        popup.handler.postAtTime(runnable, menu, SystemClock.uptimeMillis() + 200)
    }

    /**
     * Only posts tagged with this menu as token are removed; menuItem is not used.
     */
    override fun cancelMenuItem(menu: MenuBuilder?, menuItem: MenuItem2?) {
        val popup = instance as LargePopupDelegate
        popup.handler.removeCallbacksAndMessages(menu)
    }

    /**
     * Needs the tracker-list target. Collects every tracker whose isConstrained is true, logs
     * their class names and returns true only when none matched. If the storage and network
     * controllers both match, the log reads "Work <id> constrained by ConstraintController,
     * ConstraintController" and the result is false.
     */
    fun isUnconstrained(workSpec: WorkSpec): Boolean {
        val matchingTrackers = ArrayList<ConstraintTracker<*>>()
        val trackerList = instance as ArrayList<ConstraintTracker<*>>
        for (tracker in trackerList) {
            if (tracker.isConstrained(workSpec)) {
                matchingTrackers.add(tracker)
            }
        }
        if (!matchingTrackers.isEmpty()) {
            Logger.get().debug(
                TrackerLogTag.TAG,
                "Work " + workSpec.id + " constrained by " + matchingTrackers.joinToString { it.javaClass.simpleName }
            )
        }
        return matchingTrackers.isEmpty()
    }

    override fun onStateChanged(stateId: Int) {}

    override fun onMenuItemSelected(menu: MenuBuilder?, item: MenuItem): Boolean {
        val listener = (instance as ActionMenuView).I ?: return false

        val toolbar: Toolbar = (listener as ToolbarMenuCallbacks).toolbar
        for (entry in toolbar.P.menuProviders as CopyOnWriteArrayList<MenuProviderEntry>) {
            if (entry.provider.onMenuItemSelected()) return true
        }

        val clickListener = toolbar.R ?: return false

        val navigator = clickListener as HomeNavigator
        val itemId = item.itemId
        val homeActivity: HomeActivity = navigator.activity
        if (itemId == R.id.menu_about) {
            DialogUtils.show(AboutFragment(), homeActivity)
        } else if (itemId == R.id.menu_theme) {
            DialogUtils.show(ThemeDialogFragment(), homeActivity)
        } else if (itemId == R.id.menu_temperature_unit) {
            DialogUtils.show(TemperatureUnitDialog(), homeActivity)
        }
        return true
    }

    override fun onMenuChanged(menu: MenuBuilder?) {
        val menuView = instance as ActionMenuView
        // Nothing is forwarded until menuView.D is set.
        val callback = menuView.D ?: return

        callback.onMenuChanged(menu)
    }

    override fun onPageSelected(position: Int) {}
    override fun onPageScrolled(position: Int, positionOffset: Float) {}

    /**
     * Open defaults with no node, no focus and no handled action, left for subclasses to override.
     */
    open fun createNodeInfo(virtualViewId: Int): AccessibilityNodeInfoCompat? { return null }

    open fun findFocusedNode(focus: Int): AccessibilityNodeInfoCompat? { return null }

    open fun onDismissImpl(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean { return false }

    /**
     * Builds a new AudioAttributes from the builder's current state, so usage set afterwards does
     * not change an earlier result.
     */
    fun toAudioAttributesImpl(): AudioAttributesImpl {
        return AudioAttributesImplApi21().also { it.mAudioAttributes = (instance as AudioAttributes.Builder).build() }
    }

    /**
     * Usage 16 is passed to setUsage as 12 and any other value unchanged, so withUsage(16) sets 12
     * and withUsage(5) sets 5; this is returned for chaining.
     */
    fun withUsage(requested: Int): TypedDelegate {
        val usage = if (requested == 16) 12 else requested
        (instance as AudioAttributes.Builder).setUsage(usage)
        return this
    }

    /**
     * Same path as withUsage, including the 16 to 12 mapping.
     */
    fun applyUsage(usage: Int): TypedDelegate {
        return withUsage(usage)
    }

    fun refreshDisplay() {
        (instance as HabitListUiStateProvider).owner.refresh()
    }

    override fun dismissView(view: View): Boolean {
        val behavior = instance as SwipeDismissBehavior<*>
        // When behavior.w rejects the view, it is left untouched and false is returned.
        if (!behavior.w(view)) return false

        // Determine RTL state
        val rtl: Int = if (view.layoutDirection == 1) 1 else 0
        val dismissEdge = behavior.e
        // The view slides left by its width when behavior.e is 0 in RTL or 1 in LTR, otherwise
        // right; a 300 px view with e of 0 in LTR moves by +300.
        val offset = if (dismissEdge == 0 && rtl != 0 || dismissEdge == 1 && rtl == 0) -view.width else view.width
        ViewCompat.offsetLeftAndRight(view, offset)
        view.setAlpha(0.0f)

        // The listener is told only after the view is already offset and fully transparent.
        val dismissListener = behavior.b
        if (dismissListener != null) {
            dismissListener.onDismiss(view)
        }
        return true
    }

    /**
     * Needs the tracker-list target. Each tracker whose appliesTo holds observes the work's
     * constraints, and the resulting triggers keep the tracker list order inside one
     * CompositeTrigger; with no match the composite wraps an empty array.
     */
    fun createCompositeTrigger(workSpec: WorkSpec): Trigger {
        val matchingTrackers = ArrayList<ConstraintTracker<*>>()
        val trackerList = instance as ArrayList<ConstraintTracker<*>>

        for (tracker in trackerList) {
            if (tracker.appliesTo(workSpec)) {
                matchingTrackers.add(tracker)
            }
        }

        val triggerList = ArrayList<Trigger>(matchingTrackers.size)
        for (tracker in matchingTrackers) {
            triggerList.add(tracker.observe(workSpec.constraints))
        }

        val triggers = triggerList.toList().toTypedArray()
        return createTriggerWithConditions(CompositeTrigger(1, triggers))
    }
}
