// Stand-in: a test of one item, as a filter takes it.
package unnamed;

public interface ItemPredicate {
    boolean test(Object item);
}
