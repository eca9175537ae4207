/*
 * Action whose get reads from a ContentKind: kind 0 returns the current value of its state, and
 * any other kind calls resolve. The constructor's generation argument is that selector.
 */
package unnamed;

public final class ProviderAdapter implements Action {
    public final ContentKind holder;
    public final int kind;

    public ProviderAdapter(ContentKind contentKind, int generation) {
        this.kind = generation;
        this.holder = contentKind;
    }

    @Override
    public final Object get() {
        ContentKind contentKind = this.holder;
        switch (this.kind) {
            case 0:
                return contentKind.state.getValue();
            default:
                return contentKind.resolve();
        }
    }
}
