/*
 * Splits an MPEG audio stream into frames for a sample sink, fed in chunks of any size through
 * onSample. A state field drives one loop: state 0 scans for the frame sync, state 1 collects and
 * parses the four header bytes, and state 2 copies the rest of the frame and emits its metadata.
 * Partial progress lives in bytesRead, pendingSync and the header buffer, so a frame may span many
 * calls. onTrackInfo must run first to create the output, onSeek must supply a time before the
 * first frame ends, and onEnd resets the scan.
 */
package unnamed;

public final class MpegAudioReader implements StreamListener {
    /**
     * Counts bytes of the current header or frame already consumed, including the four header
     * bytes while in state 2.
     */
    public int bytesRead;
    public long frameDurationUs;
    public int frameLength;
    /**
     * True when the last scanned byte was 0xFF, so a sync split across two chunks is still found.
     */
    public boolean pendingSync;
    public int state = 0;
    public long timeUs;
    public final int roleFlags;
    public final ByteBufferReader headerBuffer;
    public final MpegFrameHeader headerParser;
    public String formatId;
    public final String mimeType;
    public SampleSink output;
    public boolean formatSent;
    public final String language;

    public MpegAudioReader(String language, int roleFlags, String mimeType) {
        ByteBufferReader byteBufferReader = new ByteBufferReader(4);
        this.headerBuffer = byteBufferReader;
        // the first header byte is always the 0xFF sync byte
        byteBufferReader.data[0] = -1;
        this.headerParser = new MpegFrameHeader();
        // Value meaning no timestamp yet; a frame that completes while this holds fails
        // checkState.
        this.timeUs = -9223372036854775807L;
        this.language = language;
        this.roleFlags = roleFlags;
        this.mimeType = mimeType;
    }

    @Override // unnamed.StreamListener
    public final void onSample(ByteBufferReader input) {
        // Fails with a NullPointerException if onTrackInfo has not set the output.
        this.output.getClass();
        readLoop:
        while (input.remaining() > 0) {
            int currentState = this.state;
            if (currentState != 0) {
                if (currentState != 1) {
                    if (currentState != 2) {
                        ErrorUtils.throwUnreachable();
                        return;
                    }
                    // Copies at most what is left of the frame. bytesRead starts this state at 4,
                    // so frameLength counts the header.
                    int min = Math.min(input.remaining(), this.frameLength - this.bytesRead);
                    this.output.sampleData(min, input);
                    int read = this.bytesRead + min;
                    this.bytesRead = read;
                    if (read >= this.frameLength) {
                        boolean hasTime;
                        if (this.timeUs == -9223372036854775807L) {
                            hasTime = false;
                        } else {
                            hasTime = true;
                        }
                        StateChecks.checkState(hasTime);
                        // Each frame's metadata uses the current time, flags 1 and size
                        // frameLength, after which the time advances by one frame duration.
                        this.output.sampleMetadata(this.timeUs, 1, this.frameLength, 0, null);
                        this.timeUs += this.frameDurationUs;
                        this.bytesRead = 0;
                        this.state = 0;
                    }
                } else {
                    // Right after a sync bytesRead is 2, since bytes 0 and 1 are already in the
                    // buffer.
                    int min2 = Math.min(input.remaining(), 4 - this.bytesRead);
                    input.readBytes(this.headerBuffer.data, this.bytesRead, min2);
                    int read = this.bytesRead + min2;
                    this.bytesRead = read;
                    if (read >= 4) {
                        this.headerBuffer.setPosition(0);
                        if (this.headerParser.parseHeader(this.headerBuffer.readInt())) {
                            MpegFrameHeader header = this.headerParser;
                            this.frameLength = header.frameLength;
                            // The format is built once, from the first valid header; later headers
                            // only update frameLength.
                            if (!this.formatSent) {
                                // For example, 1152 samples at 44100 Hz give 1152000000 / 44100 =
                                // 26122 µs by integer division.
                                this.frameDurationUs = (header.samplesPerFrame * 1000000L) / header.sampleRate;
                                FormatBuilder formatBuilder = new FormatBuilder();
                                formatBuilder.id = this.formatId;
                                formatBuilder.containerMimeType = MimeUtils.normalize(this.mimeType);
                                formatBuilder.sampleMimeType = MimeUtils.normalize((String) header.layer);
                                formatBuilder.maxInputSize = 4096;
                                formatBuilder.channelCount = header.channelCount;
                                formatBuilder.sampleRate = header.sampleRate;
                                formatBuilder.language = this.language;
                                formatBuilder.roleFlags = this.roleFlags;
                                TrackFormat format = new TrackFormat(formatBuilder);
                                this.output.format(format);
                                this.formatSent = true;
                            }
                            // Header bytes go to the sink before the body, so the sample holds the
                            // whole frame.
                            this.headerBuffer.setPosition(0);
                            this.output.sampleData(4, this.headerBuffer);
                            this.state = 2;
                        } else {
                            this.bytesRead = 0;
                            this.state = 1;
                        }
                    }
                }
            } else {
                byte[] data = input.data;
                int position = input.position;
                int limit = input.limit;
                // look for the frame sync: 0xFF followed by a byte with its top three bits set
                for (int index = position; index < limit; index++) {
                    byte value = data[index];
                    boolean isSyncByte = (value & 255) == 255;
                    boolean found = this.pendingSync && (value & 224) == 224;
                    // Kept across calls, and cleared after a match so the next scan starts fresh.
                    this.pendingSync = isSyncByte;
                    if (found) {
                        input.setPosition(index + 1);
                        this.pendingSync = false;
                        this.headerBuffer.data[1] = data[index];
                        this.bytesRead = 2;
                        this.state = 1;
                        continue readLoop;
                    }
                }
                // No sync in this chunk, so all of it is consumed.
                input.setPosition(limit);
            }
        }
    }

    @Override // unnamed.StreamListener
    public final void onEnd() {
        // Drops any partial frame and the timestamp; formatSent is not cleared, so the format is
        // not sent again.
        this.state = 0;
        this.bytesRead = 0;
        this.pendingSync = false;
        this.timeUs = -9223372036854775807L;
    }

    @Override // unnamed.StreamListener
    public final void setPaused(boolean paused) {
    }

    @Override // unnamed.StreamListener
    public final void onSeek(int flags, long timeUs) {
        // Only the time is taken; flags are ignored and the scan state is left unchanged.
        this.timeUs = timeUs;
    }

    @Override // unnamed.StreamListener
    public final void onTrackInfo(SurfaceHost trackOutputProvider, TrackInfo trackInfo) {
        trackInfo.generateNewId();
        trackInfo.ensureInitialized();
        this.formatId = trackInfo.formatId;
        trackInfo.ensureInitialized();
        // Output is created for the track id read after ensureInitialized.
        this.output = trackOutputProvider.createLayout(trackInfo.trackId, 1);
    }
}
