package app.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.channels.SendChannel

/** Hands each received intent of the given actions to the channel. */
class BroadcastReceiverAdapter(
    private val actions: Array<String>,
    private val channel: SendChannel<Intent>
) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null && intent.action in actions) channel.trySend(intent)
    }
}
