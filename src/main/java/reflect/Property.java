package reflect;

/** Stand-in: kotlin.reflect.KProperty under the name HomeActivity's delegate metadata uses. */
public interface Property extends kotlin.reflect.KProperty {
}
