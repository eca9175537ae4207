// Stand-in: Media3's Format as the periods read it, under its own name: o the sample MIME type, k the codecs.
package unnamed;

public class Format {
    public final String o;
    public final String k;
    /** The format's metadata entries (a MetadataBundle), set by the extractor that merges them. */
    public Object metadata;
    /** The video size, -1 where unknown (Media3's NO_VALUE). */
    public int width = -1;
    public int height = -1;

    public Format(String sampleMimeType, String codecs) {
        this.o = sampleMimeType;
        this.k = codecs;
    }
}
