// Stand-in: kotlin.reflect's KType under its short name lh3: j its classifier, b its type arguments (ph3 each).
package unnamed;

import java.util.List;

public interface lh3 {
    lf3 j();

    List b();
}
