// Stand-in: WorkManager's Logger under its renamed name; hands on to androidx.work.Logger.
package unnamed;

import androidx.work.Logger;

public final class ia4 {
    private static final ia4 INSTANCE = new ia4();

    private ia4() {
    }

    public static String j(String tag) {
        return Logger.tagWithPrefix(tag);
    }

    public static ia4 f() {
        return INSTANCE;
    }

    public void c(String tag, String message) {
        Logger.get().debug(tag, message);
    }
}
