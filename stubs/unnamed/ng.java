// Stand-in for Retrofit's main-thread callback executor under its renamed name: runs tasks on Android's main looper.
package unnamed;

import java.util.concurrent.Executor;

import android.os.Handler;
import android.os.Looper;

public final class ng implements Executor {
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable task) {
        handler.post(task);
    }
}
