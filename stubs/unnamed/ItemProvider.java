// Stand-in: Compose foundation's LazyLayoutItemProvider: its items' keys in order (the key-to-index map) and each
// item's content type.
package unnamed;

import java.util.List;

public final class ItemProvider {
    public final List<Object> keyIndexMap;
    public final List<Object> contentTypes;

    public ItemProvider(List<Object> keys, List<Object> contentTypes) {
        this.keyIndexMap = keys;
        this.contentTypes = contentTypes;
    }

    public Object getContentType(int index) {
        return contentTypes.get(index);
    }
}
