package flow;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

/** Stands for kotlinx.coroutines.flow.FlowKt: callbackFlow, flowOn and stateIn. */
public final class FlowOps {
    private FlowOps() {
    }

    public static ValueFlow fromProducer(Function2 block) {
        return FlowKt.callbackFlow(block)::collect;
    }

    public static ValueFlow onDispatcher(Flow flow, CoroutineContext context) {
        return FlowKt.flowOn(flow, context)::collect;
    }

    public static StateStream toStateStream(Flow flow, CoroutineScope scope, WhileSubscribedPolicy policy, Object initial) {
        final StateFlow state = FlowKt.stateIn(flow, scope, policy.started, initial);
        return new StateStream() {
            @Override
            public Object getValue() {
                return state.getValue();
            }

            @Override
            public List getReplayCache() {
                return state.getReplayCache();
            }

            @Override
            public Object collect(FlowCollector collector, Continuation continuation) {
                return state.collect(collector, continuation);
            }
        };
    }
}
