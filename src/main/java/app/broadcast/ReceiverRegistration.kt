package app.broadcast

import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** The intents of the given actions, received while the flow is collected. */
fun intentReceiver(context: Context, vararg actions: String): Flow<Intent> = callbackFlow {
    with(ReceiverRegistration(arrayOf(*actions), context)) { invoke() }
}

class ReceiverRegistration(
    private val actions: Array<String>,
    private val context: Context
) {
    suspend operator fun ProducerScope<Intent>.invoke() {
        // Nothing to listen for, so the flow ends right away
        if (actions.isEmpty()) {
            close()
            return
        }

        val receiver = BroadcastReceiverAdapter(actions, this)
        val filter = IntentFilter().apply {
            actions.forEach { addAction(it) }
        }
        // The receiver is registered before awaitClose so the unregister task always has a live
        // registration to undo.
        context.registerReceiver(receiver, filter)
        // Suspends until the collector cancels or the channel closes, then unregisters.
        awaitClose { runCatching { context.unregisterReceiver(receiver) } }
    }
}
