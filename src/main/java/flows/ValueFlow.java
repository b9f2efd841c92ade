package flows;

import kotlinx.coroutines.flow.Flow;

/** Stands for kotlinx.coroutines.flow.Flow. */
public interface ValueFlow extends Flow {
}
