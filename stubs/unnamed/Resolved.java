// Stand-in: what a Candidate resolves to, as TaskDispatcher2 kind 20 picks it: a candidate's own value, else the first
// of DEFAULTS. No file says more of it, so it carries nothing and DEFAULTS holds one.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class Resolved {
    public static final List<Resolved> DEFAULTS = Collections.singletonList(new Resolved());
}
