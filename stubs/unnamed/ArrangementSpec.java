// Stand-in: Compose foundation's spaced arrangement (Arrangement.spacedBy) under the name ArrangementSpec, as wr.
package unnamed;

public final class ArrangementSpec extends wr {
    public ArrangementSpec(float space, boolean rtlMirror, Object alignment) {
        super(space, rtlMirror, alignment);
    }
}
