/*
 * Serves as an Executor that holds one submitted task and runs it inside the next onDraw of the
 * activity's decor view. Registering the draw listener, forcing a redraw and the later removal all
 * go through that same decor view. Removal happens once the activity's drawState reports ready
 * after a task, or once the ten-second deadline passes with no task pending.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import cn.brisarel.mobile.MainActivity;

import java.util.concurrent.Executor;

/**
 * 作用：把提交的任务推迟到窗口下一次绘制时执行；任务执行后绘制状态已就绪，或超过期限仍无任务时，移除绘制监听
 */
public final class DrawFrameListener implements ViewTreeObserver.OnDrawListener, Runnable, Executor {

    public final MainActivity activity;
    public final long         deadlineMillis;

    public Runnable pendingAction;

    public boolean drawRequested;

    public DrawFrameListener(MainActivity activity) {
        this.activity         = activity;
        // Set once at construction to ten seconds of uptime; after it, an idle onDraw removes the
        // listener.
        this.deadlineMillis   = SystemClock.uptimeMillis() + 10_000L;
    }

    public final void attachDrawListener(View window) {
        if (!drawRequested) {
            drawRequested = true;
            window.getViewTreeObserver().addOnDrawListener(this);
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        runnable.getClass();

        // Only the latest task is kept; one submitted before the previous draw ran is replaced and
        // never runs.
        pendingAction = runnable;

        View decor = activity.getWindow().getDecorView();
        decor.getClass();

        if (drawRequested) {
            // invalidate must be called on the main thread, so other threads use postInvalidate.
            if (f93.k(Looper.myLooper(), Looper.getMainLooper())) {
                decor.invalidate();
            } else {
                decor.postInvalidate();
            }
        } else {
            decor.postOnAnimation(new FrameCallback(15, this));
        }
    }

    @Override
    public final void onDraw() {
        Runnable action = pendingAction;

        if (action != null) {

            action.run();
            pendingAction = null;

            DrawState state = (DrawState) activity.drawState.getValue();

            boolean ready;
            synchronized (state.lock) {
                ready = state.ready;
            }

            if (ready) {
                drawRequested = false;
                View decor = activity.getWindow().getDecorView();
                // Removal is posted instead of done here because ViewTreeObserver rejects removing
                // an OnDrawListener from inside onDraw.
                decor.post(this);
            }
        } else if (SystemClock.uptimeMillis() > this.deadlineMillis) {
            drawRequested = false;
            View decor = activity.getWindow().getDecorView();
            decor.post(this);
        }
    }

    @Override
    public final void run() {
        View decor = activity.getWindow().getDecorView();
        ViewTreeObserver observer = decor.getViewTreeObserver();
        observer.removeOnDrawListener(this);
    }
}
