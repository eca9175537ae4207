package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A byte's text in a joined digest (kind 21, the image attachment's SHA-256): two lowercase hex digits.
 */
public final class ByteFormatter implements Function1<Byte, CharSequence> {
    public final int kind;

    public ByteFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public final CharSequence invoke(Byte value) {
        return String.format("%02x", value & 0xff);
    }
}
