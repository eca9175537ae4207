// Stand-in: protobuf-lite's ByteString.Output under its short name (l is toByteString).
package unnamed;

public final class se0 extends ByteRopeOutput {
    public final ue0 l() {
        return toByteRope();
    }
}
