// Stand-in: the Compose runtime's CompositionContextHolder (the remembered holder of a composition context reference).
package unnamed;

public final class ReferenceHolder implements SlotValue {
    public final CompositionReference reference;

    public ReferenceHolder(CompositionReference reference) {
        this.reference = reference;
    }
}
