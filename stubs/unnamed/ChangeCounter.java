// Room's getTotalChangedRows under a renamed name: the rows the connection's last statement changed, from SQLite's changes();
// the same renamed class holds kotlin's setOf(element), Set.plus and Set.minus (updated), kept in order, and is kotlinx.collections.immutable's
// DeltaCounter (count: the keys a map merge found in both maps).
package unnamed;

public final class ChangeCounter {
    public int count;

    public ChangeCounter() {
    }

    public static int getTotalChangedRows(SqlConnection connection) {
        SqlStatement statement = connection.prepare("SELECT changes()");
        try {
            return statement.step() ? (int) statement.getLong(0) : 0;
        } finally {
            statement.close();
        }
    }

    public static int changes(SqlConnection connection) {
        return getTotalChangedRows(connection);
    }

    public static java.util.Set setOf(Object element) {
        return java.util.Collections.singleton(element);
    }

    /** Kotlin's Set.plus(element): a new set in order with the element added. */
    public static java.util.LinkedHashSet plus(java.util.Set set, Object element) {
        java.util.LinkedHashSet result = new java.util.LinkedHashSet(set);
        result.add(element);
        return result;
    }

    public static java.util.Set plus(java.util.Set set, Iterable elements) {
        java.util.LinkedHashSet result = new java.util.LinkedHashSet(set);
        for (Object element : elements) {
            result.add(element);
        }
        return result;
    }

    /** Kotlin's Set.minus(element): a new set in order without the element. */
    public static <T> java.util.Set<T> updated(java.util.Set<T> set, T element) {
        java.util.LinkedHashSet<T> result = new java.util.LinkedHashSet<T>(set);
        result.remove(element);
        return result;
    }
}
