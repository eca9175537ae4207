// Stand-in: Media3's FlacFrameReader.checkAndReadFrameHeader (ChunkMatcher.checkHeader hands on to it), written from the
// FLAC format: at the reader's position, a frame header with the given sync code (0xFFF8 fixed, 0xFFF9 variable block
// size) that agrees with the stream's STREAMINFO (channels, sample size, block size, sample rate) and whose CRC-8 holds.
// On a match the reader moves past it and the holder gets the frame's first sample number (a fixed-size stream's frame
// number times its block size).
package unnamed;

public final class FlacFrameHeaders {
    private static final int[] SAMPLE_RATES = {0, 88200, 176400, 192000, 8000, 16000, 22050, 24000, 32000, 44100, 48000, 96000};
    private static final int[] SAMPLE_SIZES = {0, 8, 12, -1, 16, 20, 24, 32};

    private FlacFrameHeaders() {
    }

    public static boolean check(ByteBufferReader header, FlacStreamInfo info, int syncMarker, SampleNumberHolder holder) {
        byte[] d = header.data;
        int start = header.position;
        int limit = header.limit;
        if (limit - start < 6 || (((d[start] & 0xff) << 8) | (d[start + 1] & 0xff)) != syncMarker) {
            return false;
        }
        int blockSizeCode = (d[start + 2] & 0xff) >> 4;
        int rateCode = d[start + 2] & 0x0f;
        int channelCode = (d[start + 3] & 0xff) >> 4;
        int sizeCode = (d[start + 3] >> 1) & 7;
        int channels = channelCode <= 7 ? channelCode + 1 : (channelCode <= 10 ? 2 : -1);
        int bits = sizeCode == 0 ? info.bitsPerSample : SAMPLE_SIZES[sizeCode];
        if ((d[start + 3] & 1) != 0 || channels != info.channels || bits != info.bitsPerSample) {
            return false;
        }
        // The frame or sample number, coded as in UTF-8 (up to seven bytes).
        int at = start + 4;
        int first = d[at] & 0xff;
        int ones = 0;
        while (ones < 8 && (first & (0x80 >> ones)) != 0) {
            ones++;
        }
        if (ones == 1 || ones == 8 || at + Math.max(ones, 1) > limit) {
            return false;
        }
        long number = ones == 0 ? first : first & (0x7f >> ones);
        for (int i = 1; i < ones; i++) {
            int next = d[at + i] & 0xff;
            if ((next & 0xc0) != 0x80) {
                return false;
            }
            number = (number << 6) | (next & 0x3f);
        }
        at += Math.max(ones, 1);
        int blockSize;
        if (blockSizeCode == 0) {
            return false;
        } else if (blockSizeCode == 1) {
            blockSize = 192;
        } else if (blockSizeCode <= 5) {
            blockSize = 576 << (blockSizeCode - 2);
        } else if (blockSizeCode == 6) {
            if (at + 1 > limit) {
                return false;
            }
            blockSize = (d[at++] & 0xff) + 1;
        } else if (blockSizeCode == 7) {
            if (at + 2 > limit) {
                return false;
            }
            blockSize = (((d[at] & 0xff) << 8) | (d[at + 1] & 0xff)) + 1;
            at += 2;
        } else {
            blockSize = 256 << (blockSizeCode - 8);
        }
        if (blockSize > info.maxBlockSize) {
            return false;
        }
        int rate;
        if (rateCode <= 11) {
            rate = rateCode == 0 ? info.sampleRate : SAMPLE_RATES[rateCode];
        } else if (rateCode == 12) {
            if (at + 1 > limit) {
                return false;
            }
            rate = (d[at++] & 0xff) * 1000;
        } else if (rateCode <= 14) {
            if (at + 2 > limit) {
                return false;
            }
            rate = ((d[at] & 0xff) << 8) | (d[at + 1] & 0xff);
            rate = rateCode == 14 ? rate * 10 : rate;
            at += 2;
        } else {
            return false;
        }
        if (rate != info.sampleRate || at >= limit || crc8(d, start, at) != (d[at] & 0xff)) {
            return false;
        }
        header.position = at + 1;
        holder.timestamp = (syncMarker & 1) == 1 ? number : number * info.maxBlockSize;
        return true;
    }

    /** CRC-8 with polynomial x^8 + x^2 + x + 1, from 0, over data[from, to). */
    private static int crc8(byte[] data, int from, int to) {
        int crc = 0;
        for (int i = from; i < to; i++) {
            crc ^= data[i] & 0xff;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x80) != 0 ? ((crc << 1) ^ 0x07) & 0xff : (crc << 1) & 0xff;
            }
        }
        return crc;
    }
}
