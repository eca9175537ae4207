package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * Threads of the PDF render service's executor: kind 0 is its watchdog thread.
 */
public final class RenderThreadFactory implements ThreadFactory {
    public final int kind;

    public RenderThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "pdf-render-watchdog");
        thread.setDaemon(true);
        return thread;
    }
}
