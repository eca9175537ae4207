// Stand-in: Compose foundation's spaced arrangement (Arrangement.spacedBy) under the name SpacedArrangement, as wr.
package unnamed;

public final class SpacedArrangement extends wr {
    public SpacedArrangement(float space, boolean rtlMirror, Object alignment) {
        super(space, rtlMirror, alignment);
    }
}
