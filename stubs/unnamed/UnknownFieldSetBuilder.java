// Stand-in: protobuf-lite's ByteString.Output as PolicyMessage collects its unknown fields (build is toByteString).
package unnamed;

public final class UnknownFieldSetBuilder extends ByteRopeOutput {
    public final ByteRope build() {
        return toByteRope();
    }
}
