/*
 * A zero-argument action over a PlayerHost, chosen by kind. Kind 0 reapplies the host's current
 * source at its stored sourceOffset. Any other kind stops the host's pending child when one
 * exists. Both return the unit result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class PlaybackAction implements Function0<Object> {
    public final int kind;
    public final PlayerHost host;

    public PlaybackAction(PlayerHost host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        UnitResult unit = UnitResult.INSTANCE;
        PlayerHost host = this.host;
        switch (i) {
            case 0:
                SourceRef source = host.source;
                host.applySource(source, host.sourceOffset);
                return unit;
            default:
                PlayerHost child = host.pendingChild;
                if (child != null) {
                    child.stop();
                }
                return unit;
        }
    }
}
