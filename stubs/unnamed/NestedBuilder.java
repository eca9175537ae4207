// Stand-in: protobuf-lite's builder of Nested: the merged messages' fields, in order.
package unnamed;

public final class NestedBuilder extends RawMessageBuilder {
    public static NestedBuilder create() {
        return new NestedBuilder();
    }

    public NestedBuilder mergeFrom(Nested other) {
        merge(other);
        return this;
    }

    @Override
    public Nested build() {
        return new Nested(unknownFields);
    }
}
