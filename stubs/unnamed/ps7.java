// Stand-in: AndroidX ViewModel's closeable holder (ViewModelImpl) under its renamed name: a lock (a),
// closeables by key (b), other closeables (c) and whether it was cleared (d).
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class ps7 {
    public final Object a = new Object();
    public final Map b = new LinkedHashMap();
    public final Set c = new LinkedHashSet();
    public volatile boolean d;

    /** Closes the closeable, rethrowing a checked failure unchecked. */
    public static void a(AutoCloseable closeable) {
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
