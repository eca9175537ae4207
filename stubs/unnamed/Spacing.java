// Stand-in: Compose foundation's spaced arrangement (Arrangement.spacedBy) under the name Spacing, as wr.
package unnamed;

public final class Spacing extends wr {
    public Spacing(float space, boolean rtlMirror, Object alignment) {
        super(space, rtlMirror, alignment);
    }
}
