// Stand-in: Compose foundation's ScrollScope under the name ScrollHandler: scrollBy moves by a delta and gives the part
// of it consumed.
package unnamed;

public interface ScrollHandler {
    float scrollBy(float delta);
}
