/*
 * Holds its object only weakly, so get returns null once it is collected.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakReferenceHolder extends WeakReference {
    public WeakReferenceHolder(Object obj) {
        super(obj);
    }
}
