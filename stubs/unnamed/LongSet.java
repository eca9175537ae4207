// Stand-in: androidx.collection's MutableScatterSet under the name LongSet: a set of objects kept in insertion order.
package unnamed;

public final class LongSet extends java.util.LinkedHashSet<Object> {
}
