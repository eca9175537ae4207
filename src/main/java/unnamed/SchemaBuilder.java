package unnamed;

import java.util.LinkedHashMap;

/**
 * What a node says about itself: the named properties its blocks set through SchemaHelper, in the
 * order they were set.
 */
public class SchemaBuilder {
    public final LinkedHashMap<String, Object> properties = new LinkedHashMap<>();

    /** Sets the property under name (a StoreColumn name). */
    public final void set(String name, Object value) {
        properties.put(name, value);
    }
}
