// Stand-in: Media3's single-sample extractor under a renamed name: a file whose first bytes are the format's signature
// (an image, say) becomes one track whose one sample is the whole file.
package unnamed;

import java.util.Arrays;

public final class FormatExtractor implements Extractor {
    /** The track type of the one track. */
    public static final int TRACK_TYPE = 4;
    public final int signature;
    public final String mimeType;
    public final int signatureLength;
    public ExtractorOutput output;
    public SampleSink track;
    /** 0 before the track is declared, 1 while the file is read, 2 once its sample is written. */
    public int state;
    public int size;

    public FormatExtractor(int signature, String mimeType, int signatureLength) {
        this.signature = signature;
        this.mimeType = mimeType;
        this.signatureLength = signatureLength;
    }

    @Override
    public boolean sniff(ExtractorInput input) {
        byte[] head = new byte[this.signatureLength];
        input.peekFully(head, 0, head.length);
        int value = 0;
        for (byte b : head) {
            value = value << 8 | (b & 255);
        }
        return value == this.signature;
    }

    @Override
    public void init(ExtractorOutput output) {
        this.output = output;
    }

    @Override
    public int read(ExtractorInput input, SeekResult seekPosition) {
        if (this.state == 0) {
            this.track = this.output.track(0, TRACK_TYPE);
            FormatBuilder builder = new FormatBuilder();
            builder.containerMimeType = this.mimeType;
            builder.sampleMimeType = this.mimeType;
            this.track.format(new TrackFormat(builder));
            this.output.endTracks();
            // Unknown duration, not seekable.
            this.output.seekMap(new SeekMapImpl(-9223372036854775807L));
            this.state = 1;
        }
        if (this.state == 2) {
            return -1;
        }
        byte[] buffer = new byte[4096];
        int read = input.read(buffer, 0, buffer.length);
        if (read == -1) {
            this.track.sampleMetadata(0L, 1, this.size, 0, null);
            this.state = 2;
            return -1;
        }
        this.track.sampleData(read, new ByteBufferReader(Arrays.copyOf(buffer, read)));
        this.size += read;
        return 0;
    }

    @Override
    public void seek(long position, long timeUs) {
        if (position == 0L) {
            this.state = this.track == null ? 0 : 1;
            this.size = 0;
        }
    }

    @Override
    public void release() {
    }
}
