// Stand-in: a library class named by app/dispatch/TypedDelegate.kt's library roles, which nothing in
// the app constructs. Only the members those lines use.
package trackers

/** WorkManager's ConstraintTracker for one source. */
class TrackerSource(val name: String)

/** WorkManager's battery tracker. */
class BatteryTracker
