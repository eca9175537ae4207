package unnamed;

import android.content.Context;
import android.media.AudioManager;

/**
 * Work that ProfileHelpers.getAudioManager posts to the main thread. Kind 3 fetches the audio service on that thread
 * into ProfileHelpers.audioManager, then opens the condition the calling thread waits on.
 */
public final class le implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public le(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        if (this.kind == 3) {
            ProfileHelpers.audioManager = (AudioManager) ((Context) this.first).getSystemService("audio");
            ((r31) this.second).d();
        }
    }
}
