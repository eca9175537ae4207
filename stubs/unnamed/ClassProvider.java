// Stand-in: kotlin-reflect's ClassDescriptorFactory under a renamed name (SessionConfig's factories): the classes it
// makes for a package, and whether it makes one of a name.
package unnamed;

import java.util.Collection;

public interface ClassProvider {
    Collection getClasses(ReadOnlyMarker packageName);

    boolean provides(ReadOnlyMarker packageName, Name name);
}
