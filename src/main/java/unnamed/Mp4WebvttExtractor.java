/*
 * Reads two kinds of binary media data through one reusable ByteBufferReader. findId3Tag scans for
 * ID3 tags through a sliding 10-byte window, decodes the first tag and counts the bytes of every
 * tag it passes. parse walks WebVTT-in-MP4 boxes and builds a SubtitleCue from each cue box. It
 * then hands the whole list to the callback at once. Both methods reposition and overwrite the
 * shared buffer, so calls on one instance must not overlap.
 */
package unnamed;

import java.io.EOFException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;

public final class Mp4WebvttExtractor implements CueParser {
    public final ByteBufferReader buffer;

    /**
     * A value of 1 gives a default ByteBufferReader. Any other value gives a 10-byte buffer, the size of
     * one tag header.
     */
    public Mp4WebvttExtractor(int i) {
        switch (i) {
            case 1:
                this.buffer =  new ByteBufferReader();
                break;
            default:
                this.buffer =  new ByteBufferReader(10);
        }
    }

    public TagMetadata findId3Tag(n62 input, Id3FrameFilter frameFilter, int maxAttempts) {
        int skippedBytesCount = 0;
        TagMetadata id3Tag = null;
        while (true) {
            int attempt = 0;
            while (true) {
                // The window start cycles through 0..9 as attempt grows. Attempt 0 peeks 10 bytes
                // into 0..9; attempt 1 peeks one byte into index 10 and looks at 1..10; attempt 10
                // wraps back to start 0.
                int startPosition = attempt % 10;
                int endPosition = startPosition + 10;
                if (startPosition == 0 && attempt != 0) {
                    byte[] tmp = this.buffer.data;
                    // On wrap, the nine newest bytes at 10..18 move to 0..8, so the single byte
                    // peeked into index 9 completes a contiguous window.
                    System.arraycopy(tmp, 10, tmp, 0, 9);
                }
                int bytesToRead = 1;
                if (attempt == 0) {
                    bytesToRead = 10;
                }
                try {
                    input.peekFullyOrEnd(this.buffer.data, endPosition - bytesToRead, bytesToRead);
                } catch (EOFException e) {
                    input.k();
                    input.f(skippedBytesCount);
                    return id3Tag;
                }
                this.buffer.setPosition(startPosition);
                this.buffer.setLimit(endPosition);
                if (this.buffer.bytesLeft() < 3) {
                    ag2.f(this.buffer.position, this.buffer.limit);
                    return null;
                }
                int magic = this.buffer.readUInt24();
                // The position is moved back 3 so the header is reread from its first byte;
                // tagStart marks where the 10 header bytes sit for the copy below.
                int tagStart = this.buffer.position -= 3;
                // "ID3" tag header
                if (magic == 4801587) {
                    // Skips the 3 magic bytes plus version and flags to reach the size, which is
                    // sync-safe (7 bits per byte) and excludes the 10-byte header.
                    this.buffer.skip(6);
                    int id3DataSize = this.buffer.readSyncSafeInt();
                    int totalId3Size = id3DataSize + 10;
                    // Only the first tag is decoded; later tags are passed over but their sizes
                    // still add to skippedBytesCount. The break below restarts with attempt 0, so
                    // a tag directly after is found at the new position.
                    if (id3Tag == null) {
                        byte[] id3Data = new byte[totalId3Size];
                        System.arraycopy(this.buffer.data, tagStart, id3Data, 0, 10);
                        input.p(id3Data, 10, id3DataSize);
                        id3Tag = new Id3TagDecoder(frameFilter).decode(totalId3Size, id3Data);
                    } else {
                        input.f(id3DataSize);
                    }
                    skippedBytesCount += totalId3Size;
                    break;
                }
                if (FrameHeaders.frameSize(this.buffer.readHeaderInt()) == -1) {
                    if (attempt == 0) {
                        // Grown on the first miss, since later windows reach byte index 18.
                        this.buffer.grow(20);
                    }
                    if (++attempt <= maxAttempts) {
                        continue;
                    }
                }
                input.k();
                input.f(skippedBytesCount);
                return id3Tag;
            }
        }
    }

    @Override
    public void parse( byte[] data, int offset, int length, ParseOptions consumer, final ControllerListener callback) {
        this.buffer.reset(length + offset, data);

        this.buffer.setPosition(offset);
        ArrayList<SubtitleCue> arrayList = new ArrayList<>();
        while (this.buffer.bytesLeft() > 0) {
            od5.e("Incomplete Mp4Webvtt Top Level box header found.", this.buffer.bytesLeft() >= 8);

            int atomSize = this.buffer.readInt();
            int atomType = this.buffer.readInt();
            // "vttc" cue box
            if (atomType == 1987343459) {
                // Each child of a vttc box has its own 8-byte size and type header; the loop ends
                // once the cue box's bytes are used up.
                int remainingCueBoxBytes = atomSize - 8;
                CharSequence cueText = null;
                CueBuilder cueBuilder = null;
                while (remainingCueBoxBytes > 0) {
                    od5.e("Incomplete vtt cue box header found.", remainingCueBoxBytes >= 8);
                    int boxSize = this.buffer.readInt();
                    int boxType = this.buffer.readInt();
                    remainingCueBoxBytes -= 8;
                    int boxDataSize = boxSize - 8;
                    String boxData = new String(this.buffer.data, this.buffer.position, boxDataSize, StandardCharsets.UTF_8);
                    this.buffer.skip(boxDataSize);
                    remainingCueBoxBytes -= boxDataSize;
                    // "sttg" settings box, "payl" payload box
                    if (boxType == 1937011815) {
                        CueInfoBuilder settings = new CueInfoBuilder();
                        CueTextParser.parseSettings(boxData, settings);
                        cueBuilder = settings.toCueBuilder();
                    } else if (boxType == 1885436268) {
                        cueText = CueTextParser.parseText(null, boxData.trim(), Collections.EMPTY_LIST);
                    }
                }
                // A cue with no payload box gets empty text; one without a settings box is built
                // from default CueInfoBuilder settings.
                if (cueText == null) {
                    cueText = "";
                }
                SubtitleCue cue;
                if (cueBuilder != null) {
                    cueBuilder.text = cueText;
                    cue = cueBuilder.build();
                } else {
                    CueInfoBuilder settings = new CueInfoBuilder();
                    settings.text = cueText;
                    cue = settings.toCueBuilder().build();
                }
                arrayList.add(cue);
            } else {
                // Any other top-level box is skipped by its size minus the 8 header bytes already
                // read; an 8-byte box skips nothing.
                this.buffer.skip(atomSize - 8);
            }
        }
        callback.accept(new TimedCues(-9223372036854775807L, -9223372036854775807L, arrayList));
    }
}
