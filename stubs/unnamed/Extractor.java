// Stand-in: Media3's Extractor under a renamed name: tells whether an input holds its format, and reads it into the
// tracks of the output it is given.
package unnamed;

public interface Extractor {
    boolean sniff(ExtractorInput input);

    void init(ExtractorOutput output);

    /** 0 to be called again, -1 at the end of the input; a seek sets the position and answers 1. */
    int read(ExtractorInput input, SeekResult seekPosition);

    void seek(long position, long timeUs);

    void release();
}
