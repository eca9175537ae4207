/*
 * Holds the InputMerger logging tag, built by androidx.work's Logger.tagWithPrefix.
 */
package unnamed;

import androidx.work.Logger;

public abstract class InputMergerLogs {
    public static final String TAG = Logger.tagWithPrefix("InputMerger");
}
