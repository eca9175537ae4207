/*
 * Holds an observed state that the constant flow factory builds once from the supplier at
 * construction.
 */
package unnamed;

public final class DerivedStateHolder extends AbstractQueuedSync implements TypeBase2 {
    public final ObservedState derivedState;

    public DerivedStateHolder(Supplier supplier) {
        this.derivedState = ConstantFlowFactory.create(supplier);
    }
}
