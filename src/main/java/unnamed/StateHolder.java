/*
 * Holds one static AtomicReference whose starting value is am4.K0.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class StateHolder {
  public static final AtomicReference state = new AtomicReference(am4.K0);
}
