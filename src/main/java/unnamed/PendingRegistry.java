/*
 * Holds one static LinkedHashMap shared by every user of the class, iterated in insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class PendingRegistry {
    public static final LinkedHashMap registry = new LinkedHashMap();
}
