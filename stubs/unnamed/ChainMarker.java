// Stand-in: kotlinx.collections.immutable's EndOfChain under a renamed name: END marks the end of an ordered set's
// links (and the root of an empty one).
package unnamed;

public final class ChainMarker {
    public static final ChainMarker END = new ChainMarker();

    private ChainMarker() {
    }
}
