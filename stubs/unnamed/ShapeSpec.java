// Stand-in: Compose foundation's spaced arrangement (Arrangement.spacedBy) under the name ShapeSpec, as wr.
package unnamed;

public final class ShapeSpec extends wr {
    public ShapeSpec(float space, boolean rtlMirror, Object alignment) {
        super(space, rtlMirror, alignment);
    }
}
