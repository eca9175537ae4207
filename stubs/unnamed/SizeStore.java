// Stand-in: Compose foundation's lazy list's cached item size bounds (the largest width and height an item may take), int states.
package unnamed;

public final class SizeStore {
    public final Counter maxWidth = new Counter(0);
    public final Counter maxHeight = new Counter(0);
}
