package reflection;

import kotlin.jvm.internal.Reflection;

/** Stands for kotlin.jvm.internal.Reflection.getOrCreateKotlinClass. */
public final class ClassRefs {
    private ClassRefs() {
    }

    public static KotlinClassRef getClassReference(Class javaClass) {
        return new KotlinClassRef(Reflection.getOrCreateKotlinClass(javaClass));
    }
}
