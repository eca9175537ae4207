// Stand-in: Compose UI's AndroidComposeView as its view translation callback reads it: the current semantics nodes by
// id. The stand-in composer builds no semantics tree, so nothing implements it here.
package unnamed;

import java.util.Map;

public interface TranslationHost {
    Map<Integer, SemanticsEntry> semanticsMap();
}
