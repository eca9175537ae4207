// Stand-in: WorkManager's log tag helper under a renamed name; hands on to androidx.work.Logger.
package unnamed;

import androidx.work.Logger;

public final class EmailValidator {
    private EmailValidator() {
    }

    public static String tagWithPrefix(String tag) {
        return Logger.tagWithPrefix(tag);
    }
}
