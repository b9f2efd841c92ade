// Stand-in: a library class named by app/dispatch/TypedDelegate.kt's library roles, which nothing in
// the app constructs. Only the members those lines use.
package events

/** A constraint trigger: what it watches and the constraints it watches for. */
open class Trigger(val source: Any?, val constraints: Any?)

/** Several triggers observed together. */
class CompositeTrigger(val kind: Int, val triggers: Array<Trigger>) : Trigger(null, triggers)

fun createTriggerWithConditions(trigger: CompositeTrigger): Trigger = trigger
