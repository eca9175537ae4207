// Stand-in: Media3's CueGroup under a renamed name: the captions a player shows (EMPTY: none).
package unnamed;

import java.util.Collections;
import java.util.List;

public final class Captions {
    public static final Captions EMPTY = new Captions(Collections.emptyList());

    public final List cues;

    public Captions(List cues) {
        this.cues = cues;
    }
}
