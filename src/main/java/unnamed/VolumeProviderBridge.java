/*
 * Forwards platform volume requests to a session's callback target. Each request becomes a
 * VolumeCommand handed to HandlerUtils.postOrRun with the session's handler. The last constructor
 * argument tells the two cases apart: 1 for a relative adjustment, 0 for an absolute level.
 */
package unnamed;

import android.media.VolumeProvider;
import android.os.Handler;

public final class VolumeProviderBridge extends VolumeProvider {
    public final VolumeSession callback;

    /**
     * The four values go straight to the platform VolumeProvider constructor that takes a control
     * id.
     */
    public VolumeProviderBridge(VolumeSession callback, int volumeControl, int maxVolume, int currentVolume,
            String controlId) {
        super(volumeControl, maxVolume, currentVolume, controlId);
        this.callback = callback;
    }

    @Override
    public final void onAdjustVolume(int direction) {
        VolumeSession callback = this.callback;
        Handler handler = callback.handler;
        VolumeCallbackTarget target = callback.volumeCallback;
        // direction is passed as the value with mode 1.
        HandlerUtils.postOrRun(handler, new VolumeCommand(target, direction, 1));
    }

    @Override
    public final void onSetVolumeTo(int volume) {
        VolumeSession callback = this.callback;
        Handler handler = callback.handler;
        VolumeCallbackTarget target = callback.volumeCallback;
        // The requested absolute volume is passed as the value with mode 0.
        HandlerUtils.postOrRun(handler, new VolumeCommand(target, volume, 0));
    }
}
