/*
 * Supplies either a ViewModelStore or creation extras from a lazily resolved owner, with type
 * choosing which one. Each call reads the Lazy's value, so the owner is only resolved when a value
 * is first requested.
 */
package app.battery.ui;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LazyProducerGetter extends Lambda implements Function0 {
    /**
     * Values 0 and 2 yield the owner's ViewModelStore; 1 and every other value yield creation
     * extras.
     */
    public final int type;
    public final Object lazy;

    public LazyProducerGetter(Lazy lazy, int type) {
        super(0);
        this.type = type;
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return ((ViewModelStoreOwner) ((Lazy) this.lazy).getValue()).getViewModelStore();
            case 1:
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) this.lazy).getValue();
                // Owners without a default factory get CreationExtras.Empty instead of failing.
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                if (factoryOwner != null) {
                    return factoryOwner.getDefaultViewModelCreationExtras();
                }
                return CreationExtras.Empty.INSTANCE;
            case 2:
                return ((ViewModelStoreOwner) ((Lazy) this.lazy).getValue()).getViewModelStore();
            default:
                ViewModelStoreOwner owner2 = (ViewModelStoreOwner) ((Lazy) this.lazy).getValue();
                HasDefaultViewModelProviderFactory factoryOwner2 = owner2 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner2 : null;
                if (factoryOwner2 != null) {
                    return factoryOwner2.getDefaultViewModelCreationExtras();
                }
                return CreationExtras.Empty.INSTANCE;
        }
    }
}
