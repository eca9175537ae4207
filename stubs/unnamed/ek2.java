// Stand-in: protobuf-lite's GeneratedMessageLite under its short name, as ItemListMessage names its members (a size,
// b isInitialized, c newBuilderForType, e toBuilder, f writeTo); the full names reach them.
package unnamed;

public abstract class ek2 extends MessageLite {
    public abstract int a();

    public abstract boolean b();

    public abstract zj2 c();

    public abstract zj2 e();

    public abstract void f(kp output);

    @Override
    public final int getSerializedSize() {
        return a();
    }

    @Override
    public final boolean isInitialized() {
        return b();
    }

    @Override
    public final void writeTo(CodedOutput output) {
        f(output);
    }

    @Override
    public final MessageBuilder newBuilderForType() {
        return (MessageBuilder) c();
    }

    @Override
    public final MessageBuilder toBuilder() {
        return (MessageBuilder) e();
    }
}
