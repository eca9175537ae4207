package unnamed;

import java.util.HashMap;

/** The leases held on camera temp files: a count per absolute path (AppUtils.withCameraTempFile). */
public final class CameraTempFileLeases {
    public static final HashMap<String, Integer> a = new HashMap<>();

    private CameraTempFileLeases() {
    }
}
