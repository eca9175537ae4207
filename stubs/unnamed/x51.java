// Stand-in: Compose UI's Constraints accessors under the short name x51, over ConstraintsFactory's packing: h is the
// maximum width.
package unnamed;

public final class x51 {
    private x51() {
    }

    public static int h(long constraints) {
        return ConstraintsFactory.read(constraints, 16);
    }
}
