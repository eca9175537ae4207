// Stand-in: the Compose runtime's ProvidedValue under a renamed name (vz5 is another): the local, the value given for it
// (or the function computing it), whether null was given on purpose, the mutation policy and whether the local is
// dynamic (its value a state that recomposes its readers).
package unnamed;

import kotlin.jvm.functions.Function1;

public class ProvidedEntry {
    public final StateHolder2 local;
    public final Object value;
    public final boolean explicitNull;
    public final EqualityPolicy policy;
    public final Function1 compute;
    public final boolean dynamic;
    /** Whether the value replaces one a parent provides (provides); providesDefault gives false. */
    public boolean canOverride = true;

    public ProvidedEntry(StateHolder2 local, Object value, boolean explicitNull, EqualityPolicy policy, Function1 compute,
            boolean dynamic) {
        this.local = local;
        this.value = value;
        this.explicitNull = explicitNull;
        this.policy = policy;
        this.compute = compute;
        this.dynamic = dynamic;
    }

    /** The value given (null where it was given on purpose). */
    public Object resolve() {
        return value;
    }
}
