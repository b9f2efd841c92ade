package runtime;

import kotlin.jvm.internal.PropertyReference1Impl;

/** Stand-in: kotlin.jvm.internal.PropertyReference1Impl, a delegated property's metadata. */
public class PropertyReference extends PropertyReference1Impl implements reflect.Property {
    public PropertyReference(Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
