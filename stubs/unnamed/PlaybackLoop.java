// Stand-in: Media3's ExoPlayerImplInternal under a renamed name: the player's playback thread, where the stand-in
// player reads its items; message 7 releases it (the thread quits once the waiting condition is opened).
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

public final class PlaybackLoop {
    public final HandlerThread thread;
    public final Looper looper;
    public final Handler messageHandler;
    public final Object clock = new Object();
    public final long releaseTimeoutMs = 500L;
    public boolean released;

    public PlaybackLoop() {
        this.thread = new HandlerThread("ExoPlayer:Playback", -16);
        this.thread.start();
        this.looper = this.thread.getLooper();
        this.messageHandler = new Handler(this.looper, message -> {
            if (message.what == 7) {
                ((WaitCondition) message.obj).open();
                this.looper.quitSafely();
                return true;
            }
            return false;
        });
    }
}
