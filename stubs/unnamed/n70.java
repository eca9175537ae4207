// Stand-in: navigation-compose's reference to a back stack entry's saveable state holder under its short name n70 (a:
// a weak reference, so the view model does not keep the holder reachable).
package unnamed;

import java.lang.ref.WeakReference;

public final class n70 {
    public WeakReference<?> a;
}
