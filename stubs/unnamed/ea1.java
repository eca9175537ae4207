// Stand-in: Media3's CuesWithTiming under its short name: a the cues, b the start time, c the duration and d the end
// time, in microseconds.
package unnamed;

import java.util.List;

public final class ea1 {
    public List a;
    public long b;
    public long c;
    public long d;
}
