// Stand-in: the renamed relation of a point in time to a pivot (SharedUtils.compareWithTimestamp gives it): before it,
// on it or after it, in that order.
package unnamed;

public enum Relation {
    BEFORE,
    ON,
    AFTER
}
