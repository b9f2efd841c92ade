package app.battery.base

import android.content.Intent
import kotlinx.coroutines.flow.FlowCollector

/** Feeds [collector] once for each screen-off intent. */
class ScreenOffCollector(private val collector: FlowCollector<Unit>) : FlowCollector<Intent> {
    override suspend fun emit(value: Intent) = collector.emit(Unit)
}
