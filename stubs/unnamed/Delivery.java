// Stand-in: the enum of PolicyMessage's field 4 (a protobuf-lite enum), numbered as PolicyMessage reads it.
package unnamed;

public enum Delivery {
    AT_MOST_ONCE(0),
    EXACTLY_ONCE(1),
    AT_LEAST_ONCE(2);

    public final int number;

    Delivery(int number) {
        this.number = number;
    }
}
