// Stand-in: Compose foundation's spaced arrangement (Arrangement.spacedBy) under the name CardConfig, as wr.
package unnamed;

public final class CardConfig extends wr {
    public CardConfig(float space, boolean rtlMirror, Object alignment) {
        super(space, rtlMirror, alignment);
    }
}
