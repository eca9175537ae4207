// Stand-in: a short-named holder of Navigation helpers: y the destinations of a graph.
package unnamed;

public final class ae0 {
    private ae0() {
    }

    public static Iterable y(o11 graph) {
        return graph.i0.nodes.values();
    }
}
