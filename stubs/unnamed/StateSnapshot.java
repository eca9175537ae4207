// Stand-in: a snapshot of state that a state source gives, under a renamed name: whether it is active (isActive).
package unnamed;

public interface StateSnapshot {
    boolean isActive();
}
