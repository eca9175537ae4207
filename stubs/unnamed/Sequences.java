// Stand-in: kotlin's Sequence.flatten under a renamed holder: one sequence of the given sequences' elements.
package unnamed;

public final class Sequences {
    private Sequences() {
    }

    public static FlatSequence concat(Iterable sequences) {
        return new FlatSequence(sequences);
    }
}
