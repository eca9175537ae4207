// Stand-in: protobuf-lite's builder of Mode: the merged messages' fields, in order.
package unnamed;

public final class ModeBuilder extends RawMessageBuilder {
    public static ModeBuilder create() {
        return new ModeBuilder();
    }

    public void mergeFields(Mode other) {
        merge(other);
    }

    public Mode buildPartial() {
        return new Mode(unknownFields);
    }

    @Override
    public Mode build() {
        return buildPartial();
    }
}
