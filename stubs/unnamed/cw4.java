// Stand-in: Compose foundation's MutableInteractionSource under its short name cw4; no interaction is emitted here.
package unnamed;

public final class cw4 {
    /** Emits an interaction (c is its continuation): no one collects them here. */
    public Object a(Object interaction, kotlin.coroutines.Continuation<?> c) {
        return kotlin.Unit.INSTANCE;
    }
}
