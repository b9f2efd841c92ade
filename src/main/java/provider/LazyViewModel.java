package provider;

import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import reflection.KotlinClassRef;

/** Stands for androidx.lifecycle.ViewModelLazy (a final class), which it wraps. */
public final class LazyViewModel implements Lazy {
    private final ViewModelLazy lazy;

    public LazyViewModel(KotlinClassRef viewModelClass, Function0 storeProducer, Function0 factoryProducer,
            Function0 extrasProducer) {
        this.lazy = new ViewModelLazy(viewModelClass.kClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
