package unnamed;

/**
 * A request whose content shows while its shown state is true: DispatchingFunction2 kind 2 keys a reusable group
 * on it, deactivating the content while it is hidden.
 */
public final class RequestRecord {
    public final MutableValueState shown;

    public RequestRecord(MutableValueState shown) {
        this.shown = shown;
    }
}
