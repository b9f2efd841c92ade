/*
 * Adapts a fragment's onSharedPrefChangeListener to a one-argument callback, with type choosing
 * the fragment class: 0 for SettingsFragment, 1 for OptionsFragment and any other value for
 * BaseFragment. j casts each emitted key to String and calls that listener. a() describes the same
 * target, and both equals and hashCode are derived from it.
 */
package app.listeners;

import E3.h_2;

import app.battery.base.BaseFragment;

import e3.k_2;

import f0.t_2;

public final class SharedPrefListenerAdapter implements h_2, r3.f_2 {
    public final int type;
    /**
     * Must be an instance of the class that type selects, or both a() and j throw
     * ClassCastException.
     */
    public final t_2 function;

    public SharedPrefListenerAdapter(int type, t_2 function) {
        this.type = type;
        this.function = function;
    }

    @Override
    public final e3.a_2 a() {
        switch (this.type) {
            case 0:
                return new r3.a_2((SettingsFragment) this.function, SettingsFragment.class, "onSharedPrefChangeListener",
                        "onSharedPrefChangeListener(Ljava/lang/String;)V", 4);
            case 1:
                return new r3.a_2((OptionsFragment) this.function, OptionsFragment.class, "onSharedPrefChangeListener",
                        "onSharedPrefChangeListener(Ljava/lang/String;)V", 4);
            default:
                return new r3.a_2((BaseFragment) this.function, BaseFragment.class, "onSharedPrefChangeListener",
                        "onSharedPrefChangeListener(Ljava/lang/String;)V", 4);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // The other object must implement both interfaces before the a() results are compared.
        if (!(obj instanceof h_2) || !(obj instanceof r3.f_2)) {
            return false;
        }
        return a().equals(((r3.f_2) obj).a());
    }

    @Override
    public final int hashCode() {
        return a().hashCode();
    }

    // Forwards each emitted preference key to the fragment's listener
    @Override
    public final Object j(Object obj, h3.d_2 continuation) {
        // A non-String emission throws ClassCastException; the continuation goes unused because
        // the call finishes at once.
        String key = (String) obj;
        switch (this.type) {
            case 0:
                ((SettingsFragment) this.function).onSharedPrefChangeListener(key);
                return k_2.a;
            case 1:
                ((OptionsFragment) this.function).onSharedPrefChangeListener(key);
                return k_2.a;
            default:
                ((BaseFragment) this.function).onSharedPrefChangeListener(key);
                return k_2.a;
        }
    }
}
