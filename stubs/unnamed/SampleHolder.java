// Stand-in: the protobuf-lite message whose ContentMessage list CeaCaptionSampleStream holds: its presence bits (bit 0:
// flaggedFrom is set), the index from which its entries are flagged, and the entries.
package unnamed;

import java.util.List;

public final class SampleHolder {
    public int presenceBits;
    public int flaggedFrom;
    public List samples;
}
