/*
 * Holds a single shared AtomicInteger that starts at zero.
 */
package app.navigation;

import java.util.concurrent.atomic.AtomicInteger;

public final class CounterHolder {
   public final AtomicInteger counter = new AtomicInteger(0);
}
