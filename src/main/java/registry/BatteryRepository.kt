/*
 * Turns the system's ACTION_BATTERY_CHANGED broadcasts into a flow of BatteryInfo. Each collection
 * registers its own receiver, which sends every intent into a callbackFlow. BatteryInfoReader
 * converts each intent, and consecutive equal results are dropped.
 */
package registry

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.battery2.BatteryInfo
import app.battery2.BatteryInfoReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/** The battery's information, read from the system's BATTERY_CHANGED broadcasts. */
class BatteryRepository(@JvmField val context: Context) {

    /** One BatteryInfo per broadcast, starting with the sticky one; repeats are dropped. */
    fun batteryInfoFlow(): Flow<BatteryInfo> = callbackFlow {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // trySend never suspends; an intent the channel cannot accept is dropped.
                trySend(intent)
            }
        }
        // The returned sticky intent gives collectors a value at once; a null return sends
        // nothing.
        context.registerReceiver(receiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))?.let { trySend(it) }
        // Holds the flow open until collection ends, then unregisters the receiver.
        awaitClose { context.unregisterReceiver(receiver) }
    }.map { it.getBatteryInfoFlow() }.distinctUntilChanged()

    suspend fun Intent.getBatteryInfoFlow(): BatteryInfo = coroutineScope {
        BatteryInfoReader(this@BatteryRepository, this@getBatteryInfoFlow, null).invoke(this, null) as BatteryInfo
    }
}
