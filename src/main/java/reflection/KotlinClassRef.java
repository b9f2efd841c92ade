package reflection;

import kotlin.reflect.KClass;

/** Stands for a kotlin.reflect.KClass reference. */
public final class KotlinClassRef {
    public final KClass kClass;

    public KotlinClassRef(KClass kClass) {
        this.kClass = kClass;
    }
}
