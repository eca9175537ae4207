// Stand-in: the placement animation spec of a lazy list item, as LazyLayoutAnimateItemElement holds it;
// a renamed name, with no member called on it.
package unnamed;

public interface PlacementSpec {
}
