// Stand-in: Compose UI's SuspendingPointerInputModifierNode under its short name v27: its keys and the pointer input
// handler it would run for each gesture; the stand-in composer delivers no pointer events, so the handler is only kept.
package unnamed;

public final class v27 extends Element {
    public final Object key1;
    public final Object key2;
    public final Object[] keys;
    public final Object handler;

    public v27(Object key1, Object key2, Object[] keys, Object handler) {
        this.key1 = key1;
        this.key2 = key2;
        this.keys = keys;
        this.handler = handler;
    }
}
