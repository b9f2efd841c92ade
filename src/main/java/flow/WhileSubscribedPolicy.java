package flow;

import kotlinx.coroutines.flow.SharingStarted;

/** Stands for SharingStarted.WhileSubscribed(stopTimeoutMillis). */
public final class WhileSubscribedPolicy {
    public final SharingStarted started;

    public WhileSubscribedPolicy(long stopTimeoutMillis) {
        this.started = SharingStarted.Companion.WhileSubscribed(stopTimeoutMillis, Long.MAX_VALUE);
    }
}
