// Stand-in: Okio's ByteString under its renamed name: an immutable run of bytes (`data`), EMPTY as DEFAULT, equal by
// content; size and isBalanced as a rope of them (RopeSequence) reads them (a flat run is balanced); length, byteAt,
// startsWith and the ASCII-lowercased copy (normalized) as the HPACK encoder reads them.
package unnamed;

import java.util.Arrays;

public class ByteSequence {
    public static final ByteSequence DEFAULT = new ByteSequence(new byte[0]);
    public final byte[] data;

    public ByteSequence(byte[] data) {
        this.data = data;
    }

    public int size() {
        return data.length;
    }

    public boolean isBalanced() {
        return true;
    }

    public int length() {
        return data.length;
    }

    public byte byteAt(int index) {
        return data[index];
    }

    /** Whether the first byteCount bytes are prefix's first byteCount bytes. */
    public boolean startsWith(ByteSequence prefix, int byteCount) {
        if (byteCount > data.length || byteCount > prefix.data.length) {
            return false;
        }
        for (int i = 0; i < byteCount; i++) {
            if (data[i] != prefix.data[i]) {
                return false;
            }
        }
        return true;
    }

    /** A copy with A-Z lowered; this one when it has none. */
    public ByteSequence normalized() {
        for (int i = 0; i < data.length; i++) {
            if (data[i] >= 'A' && data[i] <= 'Z') {
                byte[] lowered = data.clone();
                for (int j = i; j < lowered.length; j++) {
                    if (lowered[j] >= 'A' && lowered[j] <= 'Z') {
                        lowered[j] = (byte) (lowered[j] + ('a' - 'A'));
                    }
                }
                return new ByteSequence(lowered);
            }
        }
        return this;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteSequence && Arrays.equals(data, ((ByteSequence) other).data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }
}
