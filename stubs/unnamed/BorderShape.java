// Stand-in: Compose foundation's spaced arrangement (Arrangement.spacedBy) under the name BorderShape, as wr.
package unnamed;

public final class BorderShape extends wr {
    public BorderShape(float space, boolean rtlMirror, Object alignment) {
        super(space, rtlMirror, alignment);
    }
}
