// Stand-in: the running animation that a Compose state holder (ToggleStateHolder) keeps while it plays; none is
// started here.
package unnamed;

public class PlaybackSession {
}
