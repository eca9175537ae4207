// Stand-in: Compose UI's Offset under the name OffsetState (a tap's position): x's float bits in the high 32 bits of
// packed, y's in the low 32.
package unnamed;

public final class OffsetState {
    public final long packed;

    public OffsetState(long packed) {
        this.packed = packed;
    }
}
