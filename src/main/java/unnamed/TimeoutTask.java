package unnamed;

import android.os.Process;

/**
 * The PDF render watchdog: a render still running when it fires takes the isolated process down, so
 * the client sees the service die instead of waiting.
 */
public final class TimeoutTask implements Runnable {
    public static final TimeoutTask ON_TIMEOUT = new TimeoutTask();

    @Override
    public final void run() {
        Process.killProcess(Process.myPid());
    }
}
