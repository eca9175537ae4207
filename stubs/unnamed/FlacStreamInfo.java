// Stand-in: Media3's FlacStreamMetadata (a FLAC stream's STREAMINFO) with what its frame search reads: the total number
// of samples, the smallest frame size, the block sizes, the sample rate, the channel count and the sample size. The
// first commit named it SeekTable in TimestampSeekMap, a name the tree gives unlike classes.
package unnamed;

public final class FlacStreamInfo {
    public final int minBlockSize;
    public final int maxBlockSize;
    public final int minFrameSize;
    public final int sampleRate;
    public final int channels;
    public final int bitsPerSample;
    public final long totalSamples;

    public FlacStreamInfo(int minBlockSize, int maxBlockSize, int minFrameSize, int sampleRate, int channels, int bitsPerSample, long totalSamples) {
        this.minBlockSize = minBlockSize;
        this.maxBlockSize = maxBlockSize;
        this.minFrameSize = minFrameSize;
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.bitsPerSample = bitsPerSample;
        this.totalSamples = totalSamples;
    }
}
