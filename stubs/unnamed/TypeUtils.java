// Stand-in: kotlin-reflect's TypeIntersectionScope.create under the name TypeUtils.createScope: the member scope of the
// given types under a debug name (a TypeScope that keeps them; nothing here looks members up).
package unnamed;

import java.util.Collection;

public final class TypeUtils {
    private TypeUtils() {
    }

    public static TypeScope createScope(String debugName, Collection types) {
        return new TypeScope() {
            @Override
            public String toString() {
                return debugName + " " + types;
            }
        };
    }
}
