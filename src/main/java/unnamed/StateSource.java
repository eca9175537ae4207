/*
 * A type that can report its current state snapshot whenever asked.
 */
package unnamed;

public interface StateSource extends TypeBase2 {
    StateSnapshot currentState();
}
