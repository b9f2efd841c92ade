package state

/** What the battery service has seen so far, for the whole process. */
object BatteryState {
    /** At or below this level each new level is announced (cna_pref_21, or the level of BATTERY_LOW). */
    @Volatile
    var thresholdLevel = 15

    /** The last level handled, so that a broadcast of an unchanged level announces nothing. */
    @Volatile
    var lastLevel = -1

    /** Set by the power connected and disconnected broadcasts. */
    @Volatile
    var pluggedIn = false
}
