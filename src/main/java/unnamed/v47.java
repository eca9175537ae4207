package unnamed;

import java.util.HashMap;

/** The leases held on camera temp files: a count per absolute path (AppUtils.withCameraTempFile). */
public final class v47 {
    public static final HashMap<String, Integer> a = new HashMap<>();

    private v47() {
    }
}
