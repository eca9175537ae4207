package unnamed;

import java.util.LinkedHashMap;

/**
 * What a node says about itself: the named properties its blocks set through SchemaHelper, in the
 * order they were set.
 */
public class SchemaBuilder {
    public final LinkedHashMap<String, Object> properties = new LinkedHashMap<>();
    /** The node merges its descendants' properties into these (a node that asks for it starts a fresh one). */
    public boolean active;
    /** The descendants' own properties are cleared (a node under this one asked for it). */
    public boolean changed;

    /** Sets the property under name (a StoreColumn name). */
    public final void set(String name, Object value) {
        properties.put(name, value);
    }

    /** Sets the property under the key's name. */
    public final void put(StoreKey key, Object value) {
        set(key.name, value);
    }
}
