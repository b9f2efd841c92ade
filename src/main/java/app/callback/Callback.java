package app.callback;

import kotlin.jvm.functions.Function1;

/** A one-argument callback (ObserverWrapper's other kinds wrap it). */
public interface Callback extends Function1 {
}
