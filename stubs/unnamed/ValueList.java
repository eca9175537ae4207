// Stand-in: androidx.collection's MutableObjectList under the name ValueList (the values a multi-value map keeps
// under one key).
package unnamed;

import java.util.ArrayList;

public final class ValueList extends ArrayList<Object> {
    public ValueList(int initialCapacity) {
        super(initialCapacity);
    }
}
