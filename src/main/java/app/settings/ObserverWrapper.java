/*
 * Adapts a Kotlin function to a LiveData Observer, passing every change straight to the wrapped
 * function. Equality and hash code come from the wrapped function, so two wrappers around the same
 * function count as the same observer. Indexes 0 and 1 behave the same; any other index requires
 * the target to be a Callback.
 */
package app.settings;

import androidx.lifecycle.Observer;

import app.callback.Callback;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

public final class ObserverWrapper implements Observer, FunctionAdapter {
    public final int index;
    public final Function1 target;

    public ObserverWrapper(Function1 function1, int i) {
        this.index = i;
        this.target = function1;
    }

    @Override
    public final void onChanged(Object p1) {
        switch (index) {
            case 0: {
                target.invoke(p1);
                break;
            }
            case 1: {
                target.invoke(p1);
                break;
            }
            // The target must be a Callback here, otherwise the cast throws ClassCastException on
            // the first change.
            default: {
                ((Callback) target).invoke(p1);
                break;
            }
        }
    }

    @Override
    public final Function getFunctionDelegate() {
        switch (index) {
            case 0: {
                return target;
            }
            case 1: {
                return target;
            }
            default: {
                return (Callback) target;
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Another observer is equal only if it also exposes a function delegate equal to this
        // target; a plain Observer that is not a FunctionAdapter never matches.
        switch (index) {
            case 0: {
                return other instanceof Observer && other instanceof FunctionAdapter ? target.equals(((FunctionAdapter) other).getFunctionDelegate()) : false;
            }
            case 1: {
                return other instanceof Observer && other instanceof FunctionAdapter ? target.equals(((FunctionAdapter) other).getFunctionDelegate()) : false;
            }
            default: {
                return other instanceof Observer && other instanceof FunctionAdapter ? ((Callback) target).equals(((FunctionAdapter) other).getFunctionDelegate()) : false;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the target alone, so wrappers that are equal also hash alike.
        switch (index) {
            case 0: {
                return target.hashCode();
            }
            case 1: {
                return target.hashCode();
            }
            default: {
                return ((Callback) target).hashCode();
            }
        }
    }
}
