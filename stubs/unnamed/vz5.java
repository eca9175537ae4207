// Stand-in: the Compose runtime's ProvidedValue under its short name vz5: a composition local with the value
// provided for it.
package unnamed;

public final class vz5 {
    public final sz5 local;
    public final Object value;
    public final boolean explicitNull;
    public final Object mutationPolicy;
    public final Object state;
    public final boolean canOverride;

    public vz5(sz5 local, Object value, boolean explicitNull, Object mutationPolicy, Object state, boolean canOverride) {
        this.local = local;
        this.value = value;
        this.explicitNull = explicitNull;
        this.mutationPolicy = mutationPolicy;
        this.state = state;
        this.canOverride = canOverride;
    }
}
