/*
 * Ties a coroutine context to AutoCloseable: close passes the stored context with a null argument
 * to w_2.c, and h returns the same context.
 */
package app.coroutines;

import B3.u_2;
import B3.w_2;

import coroutines.context.i_2;

public final class CoroutineScopeCloser implements AutoCloseable, u_2 {
    public final i_2 coroutineContext;

    public CoroutineScopeCloser(i_2 coroutineContext) {
        this.coroutineContext = coroutineContext;
    }

    @Override
    public final void close() {
        w_2.c(this.coroutineContext, null);
    }

    @Override
    public final i_2 h() {
        return this.coroutineContext;
    }
}
