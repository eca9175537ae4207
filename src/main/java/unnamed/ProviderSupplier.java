/*
 * Supplier whose index picks what it reads from the holder's current ProviderState: index 0
 * resolves the state's key through holder.resolver, and any other index returns the stored value
 * directly.
 */
package unnamed;

public final class ProviderSupplier implements ValueProvider {
    public final int index;
    public final KeyedProviderHolder holder;

    public ProviderSupplier(KeyedProviderHolder holder, int index) {
        this.index = index;
        this.holder = holder;
    }

    @Override
    public final Object get() {
        switch (index) {
            case 0:
                return (Provided) holder.resolver.resolve(((ProviderState) holder.state
                                .getValue())
                        .key);
            default:
                ProviderState providerState = (ProviderState) this.holder.state.getValue();
                return providerState.value;
        }
    }
}
