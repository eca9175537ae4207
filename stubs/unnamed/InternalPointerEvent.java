// Stand-in: Compose UI's InternalPointerEvent under that name (the file named it EqContext, which WindowUtils gives an
// equality check's context): the platform's pointer input event it was made from (a PointerInputEvent), as payload.
package unnamed;

public final class InternalPointerEvent {
    public final Object payload;

    public InternalPointerEvent(Object payload) {
        this.payload = payload;
    }
}
