// Stand-in: a library class named by app/dispatch/TypedDelegate.kt's library roles, which nothing in
// the app constructs. Only the members those lines use.
package controllers

import androidx.work.impl.model.WorkSpec
import events.Trigger
import trackers.BatteryTracker
import trackers.TrackerSource

/** WorkManager's ConstraintController: whether a work spec is constrained by one tracker. */
abstract class ConstraintTracker<T>(val source: Any) {
    abstract fun appliesTo(workSpec: WorkSpec): Boolean

    fun isConstrained(workSpec: WorkSpec): Boolean = appliesTo(workSpec)

    fun observe(constraints: Any?): Trigger = Trigger(this, constraints)
}

class ConstraintController(source: Any, val kind: Int) : ConstraintTracker<Any?>(source) {
    constructor(tracker: BatteryTracker) : this(tracker, 1)

    override fun appliesTo(workSpec: WorkSpec): Boolean = workSpec.constraints != null
}

class NetworkController(source: TrackerSource) : ConstraintTracker<Any?>(source) {
    override fun appliesTo(workSpec: WorkSpec): Boolean = workSpec.constraints != null
}

class ReplacedController(source: TrackerSource) : ConstraintTracker<Any?>(source) {
    override fun appliesTo(workSpec: WorkSpec): Boolean = workSpec.constraints != null
}
