// Stand-in: a Compose value class boxed as a bound reference hands it on (an Offset's two floats packed in one long).
package unnamed;

public final class PackedLong {
    public final long value;

    public PackedLong(long value) {
        this.value = value;
    }
}
