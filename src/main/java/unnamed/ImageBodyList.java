/*
 * Holds an untyped list, set once at construction, as an ImageBody.
 */
package unnamed;

import java.util.List;

public final class ImageBodyList implements ImageBody {
    public final List items;

    public ImageBodyList(List items) {
        this.items = items;
    }
}
