// Stand-in: Media3's SubtitleExtractor as TaggedCallback kind 6 feeds it: c the samples kept, j the seek time (none:
// -9223372036854775807), g writes a sample to the output (the stand-in keeps it in written; nothing plays it).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class vz6 {
    public final List c = new ArrayList();
    public long j = -9223372036854775807L;
    public final List<uz6> written = new ArrayList<>();

    public void g(uz6 sample) {
        written.add(sample);
    }
}
