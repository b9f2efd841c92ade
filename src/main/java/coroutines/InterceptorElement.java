/*
 * Marker sub-interface of ContextElement; it adds no methods.
 */
package coroutines;

public interface InterceptorElement extends ContextElement {
}
