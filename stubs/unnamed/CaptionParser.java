// Stand-in: Media3's CeaUtil (TaggedCallback calls it on ComposeUtils4, a holder of other things): the SEI messages
// and the CC data of a sample, for the caption outputs. The stand-in player decodes no captions: the bytes are read past.
package unnamed;

public final class CaptionParser {
    private CaptionParser() {
    }

    public static void parseSeiMessages(long timeUs, ByteBufferReader data, Object[] outputs) {
        data.position = data.limit;
    }

    public static void parseCcData(long timeUs, ByteBufferReader data, Object[] outputs) {
        data.position = data.limit;
    }
}
