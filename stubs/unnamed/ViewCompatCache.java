// Stand-in: AndroidX core's ViewCompat statics under a renamed name: views is its per-view map (read to have the class
// loaded), empty until a caller keeps something in it.
package unnamed;

import java.util.WeakHashMap;

public final class ViewCompatCache {
    public static final WeakHashMap views = new WeakHashMap();
    /** The same map under the name the action bar's hide listener reads. */
    public static final WeakHashMap viewMap = views;

    private ViewCompatCache() {
    }
}
