// Stand-in: AndroidX savedstate's SavedStateRegistryImpl under its short name, as TaggedHolder's kind 24 restores and
// saves through it: a whether it is attached (a() attaches it), b whether its state was restored, d its owner (a
// SavedStateRegistryOwner, qf6), f the lock its providers are read under, g the providers by key and h the state
// restored for them.
package unnamed;

import android.os.Bundle;
import java.util.LinkedHashMap;

public final class hh4 {
    public boolean a;
    public boolean b;
    public final Object d;
    public final sr5 f = new sr5();
    public final LinkedHashMap<String, pf6> g = new LinkedHashMap<>();
    public Bundle h;

    public hh4(Object owner) {
        this.d = owner;
    }

    /** performAttach: the registry may restore from now on. */
    public void a() {
        this.a = true;
    }
}
