/*
 * Holds a list of ContentMessage samples as a single-event Subtitle at time 0, returning them for
 * any non-negative time. The SampleHolder constructor can rewrite entries from flaggedFrom onward
 * before storing the list. The list constructor stores its argument directly. extractCaptionTracks
 * walks a descriptor of tag, length and body entries and builds caption TrackFormats from tag 134
 * entries.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class CeaCaptionSampleStream implements Subtitle {
    public final List samples;

    public CeaCaptionSampleStream(SampleHolder sampleHolder) {
        List list = sampleHolder.samples;
        // Bit 0 of presenceBits gates the rewrite. Without it the holder's own list object is
        // stored.
        if ((sampleHolder.presenceBits & 1) == 1) {
            int flaggedFrom = sampleHolder.flaggedFrom;
            // Sized from the source list, with 10 as the fallback given to sizeOrDefault.
            ArrayList updated = new ArrayList<>(Collections2.sizeOrDefault(list, 10));
            Iterator iterator = list.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                ContentMessage message = (ContentMessage) iterator.next();
                // Entries from flaggedFrom onward are rebuilt with the flag set
                if (index >= flaggedFrom) {
                    ContentMessageBuilder builder = ContentMessage.toBuilder(message);
                    // Rebuilt entries also get bit 1 (value 2) set in bitField0 together with
                    // flagOne.
                    builder.bitField0 |= 2;
                    builder.flagOne = true;
                    message = (ContentMessage) builder.build();
                    // A rebuilt entry must still be initialized, or construction fails with
                    // HttpStatusException(11).
                    if (!message.isInitialized()) {
                        throw new HttpStatusException(11);
                    }
                }
                updated.add(message);
                index++;
            }
            list = updated;
        }
        this.samples = list;
    }

    public ContentMessage getSample(int i) {
        return (ContentMessage) this.samples.get(i);
    }

    @Override
    public int skipData(long j) {
        return j < 0 ? 0 : -1;
    }

    public List extractCaptionTracks(DescriptorInfo descriptorInfo) {
        ByteBufferReader byteBufferReader = new ByteBufferReader((byte[]) descriptorInfo.descriptorBytes);
        List list2 = this.samples;
        // Each entry is a tag byte, a length byte and a body. The reader then jumps to the end of
        // the body, so other tags are skipped. A tag 134 body is also resynchronized to its
        // declared end.
        while (byteBufferReader.remaining() > 0) {
            int unsignedByte = byteBufferReader.readUnsignedByte();
            int unsignedByte2 = byteBufferReader.readUnsignedByte();
            int position = byteBufferReader.position + unsignedByte2;
            // Each tag 134 entry replaces the result with a fresh list, so only the last such
            // entry survives. With no tag 134 the samples list is returned.
            if (unsignedByte == 134) {
                ArrayList captionFormats = new ArrayList<>();
                list2 = captionFormats;
                // The low 5 bits give the service count; for example 0xE2 gives 2.
                int i = byteBufferReader.readUnsignedByte() & 31;
                for (int i2 = 0; i2 < i; i2++) {
                    // Each service starts with a 3-byte language code decoded as UTF-8.
                    String string = byteBufferReader.readString(3, StandardCharsets.UTF_8);
                    int unsignedByte3 = byteBufferReader.readUnsignedByte();
                    // A set high bit selects CEA-708, with the service number in the low 6 bits.
                    // Otherwise it is CEA-608 with channel 1.
                    boolean z = (unsignedByte3 & 128) != 0;
                    int i3;
                    String str;
                    if (z) {
                        i3 = unsignedByte3 & 63;
                        str = "application/cea-708";
                    } else {
                        str = "application/cea-608";
                        i3 = 1;
                    }
                    // One flags byte follows, then one byte that is skipped.
                    byte flags = (byte) byteBufferReader.readUnsignedByte();
                    byteBufferReader.skipBytes(1);
                    List initializationData;
                    if (z) {
                        // For CEA-708, bit 0x40 of flags becomes a one-byte initialization value
                        // (1 or 0). CEA-608 gets no initialization data.
                        boolean easyReader = (flags & 64) != 0;
                        initializationData = Collections.singletonList(easyReader ? new byte[]{1} : new byte[]{0});
                    } else {
                        initializationData = null;
                    }
                    FormatBuilder formatBuilder = new FormatBuilder();
                    formatBuilder.sampleMimeType = MimeUtils.normalize(str);
                    formatBuilder.language = string;
                    formatBuilder.accessibilityChannel = i3;
                    formatBuilder.initializationData = initializationData;
                    captionFormats.add(new TrackFormat(formatBuilder));
                }
            }
            byteBufferReader.setPosition(position);
        }
        return list2;
    }

    @Override
    public long getTimestampUs(int i) {
        // There is a single event, so only index 0 is accepted.
        ArgumentChecks.checkArgument(i == 0);
        return 0L;
    }

    @Override
    public List getSamples(long j) {
        // Any time of 0 or more returns every sample. Negative times return an empty list.
        return j >= 0 ? this.samples : Collections.emptyList();
    }

    @Override
    public int getTrackCount() {
        return 1;
    }

    /**
     * Stores the given list object without copying.
     */
    public CeaCaptionSampleStream(List samples) {
        this.samples = samples;
    }
}
