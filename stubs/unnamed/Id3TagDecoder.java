// Stand-in: Media3's Id3Decoder under a renamed name: an ID3v2 tag's frames, each kept as its id and raw bytes (Media3's
// BinaryFrame); frames the filter refuses are skipped. Null where the bytes aren't an ID3v2 tag.
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Decodes an ID3v2 tag into raw frames only; Media3's Id3Decoder also reads the header's size,
 * flags and extended header and turns known frames into typed ones.
 */
public final class Id3TagDecoder {
    public static final class RawFrame extends Frame {
        public final byte[] data;

        public RawFrame(String id, byte[] data) {
            super(id);
            this.data = data;
        }
    }

    private final Id3FrameFilter filter;

    public Id3TagDecoder(Id3FrameFilter filter) {
        this.filter = filter;
    }

    public TagMetadata decode(int size, byte[] data) {
        if (size < 10 || data[0] != 'I' || data[1] != 'D' || data[2] != '3') {
            return null;
        }
        int major = data[3];
        int idLength = major == 2 ? 3 : 4;
        int headerLength = major == 2 ? 6 : 10;
        List<Frame> frames = new ArrayList<>();
        int position = 10;
        while (position + headerLength <= size && data[position] != 0) {
            String id = new String(data, position, idLength, StandardCharsets.ISO_8859_1);
            int frameSize = 0;
            for (int i = idLength; i < idLength + (major == 2 ? 3 : 4); i++) {
                frameSize = major == 4 ? frameSize << 7 | data[position + i] & 0x7F : frameSize << 8 | data[position + i] & 0xFF;
            }
            int start = position + headerLength;
            if (frameSize <= 0 || start + frameSize > size) {
                break;
            }
            if (this.filter == null || this.filter.evaluate(major, id)) {
                frames.add(new RawFrame(id, Arrays.copyOfRange(data, start, start + frameSize)));
            }
            position = start + frameSize;
        }
        return new TagMetadata(frames);
    }
}
