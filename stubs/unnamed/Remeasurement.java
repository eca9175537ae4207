// Stand-in for Compose's Remeasurement: asks the layout to measure again.
package unnamed;

public interface Remeasurement {
    void forceRemeasure();
}
