package flow;

import kotlinx.coroutines.flow.StateFlow;

/** Stands for kotlinx.coroutines.flow.StateFlow. */
public interface StateStream extends StateFlow {
}
