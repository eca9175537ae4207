// Stand-in: Media3's PlaybackInfo under a renamed name: the player's state (idle, buffering, ready, ended), the item it
// is at (periodId) and the position in it, and what is buffered.
package unnamed;

public final class PlayerSnapshot {
    public int playbackState;
    public int periodId;
    public long position;
    public long bufferedPosition;
    public long totalBuffered;
    public boolean offloadSleeping;

    public PlayerSnapshot(int playbackState, int periodId, long position) {
        this.playbackState = playbackState;
        this.periodId = periodId;
        this.position = position;
    }

    public final PlayerSnapshot copy() {
        PlayerSnapshot copy = new PlayerSnapshot(this.playbackState, this.periodId, this.position);
        copy.bufferedPosition = this.bufferedPosition;
        copy.totalBuffered = this.totalBuffered;
        copy.offloadSleeping = this.offloadSleeping;
        return copy;
    }

    public final PlayerSnapshot awake() {
        PlayerSnapshot copy = copy();
        copy.offloadSleeping = false;
        return copy;
    }

    public final PlayerSnapshot withPeriod(int periodId) {
        PlayerSnapshot copy = copy();
        copy.periodId = periodId;
        return copy;
    }
}
