package app.battery.ui;

import androidx.lifecycle.n_2;
import androidx.lifecycle.p0_2;

import r3.k_2;

public final class LazyProducerGetter extends k_2 implements q3.a_2 {
    public final int type;
    public final Object lazy;

    public LazyProducerGetter(e3.c_2 lazy, int type) {
        super(0);
        this.type = type;
        this.lazy = lazy;
    }

    @Override
    public final Object b() {
        switch (this.type) {
            case 0:
                return ((p0_2) ((e3.c_2) this.lazy).getValue()).i();
            case 1:
                p0_2 owner = (p0_2) ((e3.c_2) this.lazy).getValue();
                n_2 factoryOwner = owner instanceof n_2 ? (n_2) owner : null;
                if (factoryOwner != null) {
                    return factoryOwner.f();
                }
                return l0.a_2.b;
            case 2:
                return ((p0_2) ((e3.c_2) this.lazy).getValue()).i();
            default:
                p0_2 owner2 = (p0_2) ((e3.c_2) this.lazy).getValue();
                n_2 factoryOwner2 = owner2 instanceof n_2 ? (n_2) owner2 : null;
                if (factoryOwner2 != null) {
                    return factoryOwner2.f();
                }
                return l0.a_2.b;
        }
    }
}
