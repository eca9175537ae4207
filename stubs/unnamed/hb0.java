// Stand-in: Compose foundation's Box measure policy factory under the short name hb0 (d).
package unnamed;

public final class hb0 {
    private hb0() {
    }

    public static ge4 d(Object alignment, boolean propagateMinConstraints) {
        return new ge4(alignment, propagateMinConstraints);
    }
}
