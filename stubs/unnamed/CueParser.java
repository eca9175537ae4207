// Stand-in: Media3's SubtitleParser under a renamed name: parses one sample's bytes and hands the cues it holds on.
package unnamed;

public interface CueParser {
    void parse(byte[] data, int offset, int length, ParseOptions options, ControllerListener output);
}
