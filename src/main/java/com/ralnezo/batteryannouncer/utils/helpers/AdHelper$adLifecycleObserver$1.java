/*
 * Implements the i_2 callback interface with six callbacks, and the three that take no source, d,
 * e and g, have empty bodies and so ignore those events.
 */
package com.ralnezo.batteryannouncer.utils.helpers;

import androidx.lifecycle.i_2;
import androidx.lifecycle.v_2;

public final class AdHelper$adLifecycleObserver$1 implements i_2 {
    @Override
    public final void a(v_2 source) {
        throw null;
    }

    @Override
    public final void b(v_2 source) {
        throw null;
    }

    @Override
    public final void d() {

    }

    @Override
    public final void e() {

    }

    @Override
    public final void f(v_2 source) {
        throw null;
    }

    @Override
    public final void g() {

    }
}
