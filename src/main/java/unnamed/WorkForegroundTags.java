/*
 * Holds the log tag that Labels.of builds from "WorkForegroundRunnable".
 */
package unnamed;

public abstract class WorkForegroundTags {

    public static final String TAG = Labels.of("WorkForegroundRunnable");

}
