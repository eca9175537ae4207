package unnamed;

import java.util.Arrays;
import kotlin.jvm.functions.Function1;

/**
 * A digest byte as two lowercase hex digits (10 gives "0a", -1 gives "ff"), the form every digest
 * the start makes is written in: the installation's session and OCR hashes and the signing
 * certificate's fingerprint.
 */
public final class HexByteFormatter implements Function1 {
    public final int kind;

    public HexByteFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) value}, 1));
    }
}
