// Stand-in: Media3's listener-event lambdas under a renamed name: kind 20 tells a listener that the player's release
// timed out.
package unnamed;

import java.util.concurrent.TimeoutException;

public final class ErrorEvent {
    public final int kind;

    public ErrorEvent(int kind) {
        this.kind = kind;
    }

    public final void invoke(PlayerState.Listener listener) {
        if (this.kind == 20) {
            listener.onPlayerError(new TimeoutException("Player release timed out."));
        }
    }
}
