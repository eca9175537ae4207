/*
 * Reports availability by reading the repository's current state on each call and returning its
 * isActive flag; nothing is cached.
 */
package unnamed;

public final class StateFlagSource implements Availability {
   public CallbackHost callbacks;
   public final StateSource repository;
   public final AxisScaler clock;

   public StateFlagSource(CallbackHost callbacks, StateSource repository, AxisScaler clock) {
      this.callbacks = callbacks;
      this.repository = repository;
      this.clock = clock;
   }

   @Override
   public final boolean isAvailable() {
      return this.repository.currentState().isActive();
   }
}
