// Stand-in: the player's internal callback under a renamed name: told when the player starts or stops playing.
package unnamed;

public interface PlayerCallback {
    void onPlayingChanged(boolean playing);
}
