// Stand-in: the Compose runtime's ProvidedValue under its short name vz5: ProvidedEntry under another name.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class vz5 extends ProvidedEntry {
    public vz5(StateHolder2 local, Object value, boolean explicitNull, EqualityPolicy policy, Function1 compute, boolean dynamic) {
        super(local, value, explicitNull, policy, compute, dynamic);
    }
}
