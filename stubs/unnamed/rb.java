// Stand-in: Media3's CueEncoder under its short name: A encodes cues with their duration as bytes (the stand-in writes
// the duration and each cue's text, one a line, in UTF-8; no renderer reads them).
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.List;

public final class rb {
    private rb() {
    }

    public static byte[] A(List cues, long durationUs) {
        StringBuilder text = new StringBuilder().append(durationUs);
        for (Object cue : cues) {
            text.append('\n').append(cue);
        }
        return text.toString().getBytes(StandardCharsets.UTF_8);
    }
}
