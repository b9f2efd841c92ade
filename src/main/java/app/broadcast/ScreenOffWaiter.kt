/*
 * Suspends while collecting ACTION_SCREEN_OFF broadcasts from intentReceiver, passing each intent
 * to a ScreenOffCollector that wraps the given collector.
 */
package app.broadcast

import android.content.Context
import android.content.Intent

import app.battery.base.ScreenOffCollector

import kotlinx.coroutines.flow.FlowCollector

class ScreenOffWaiter(private val context: Context) {
    suspend operator fun invoke(collector: FlowCollector<Unit>) {
        intentReceiver(context, Intent.ACTION_SCREEN_OFF).collect(ScreenOffCollector(collector))
    }
}
