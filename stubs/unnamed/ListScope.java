// Stand-in for Compose foundation's LazyListScope: the content of a lazy list adds its items here (item, items), and
// compose then composes every item in order, each in a group of its own (nothing is laid out or left out of view).
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

public class ListScope {
    /** One entry: a single item (count -1, content takes the item scope) or count items (content takes the index). */
    private static final class Entry {
        final int count;
        final Object key;
        final Object content;

        Entry(int count, Object key, Object content) {
            this.count = count;
            this.key = key;
            this.content = content;
        }
    }

    private final List<Entry> entries = new ArrayList<>();

    /** LazyListScope.item(key, contentType, content): content is called with the item scope, the composer and its flags. */
    public void item(Object key, Object contentType, Object content) {
        entries.add(new Entry(-1, key, content));
    }

    /** LazyListScope.items(count, key, contentType, itemContent): key maps an index to its key (or is null). */
    public void keyedItems(int count, Object key, Object contentType, Object itemContent) {
        entries.add(new Entry(count, key, itemContent));
    }

    public void items(int count, Object key, Object contentType, Object itemContent) {
        keyedItems(count, key, contentType, itemContent);
    }

    /** item with defaults: mask bit 1 leaves the key out, bit 2 the content type. */
    public static void item(ListScope scope, Object key, Object content, int mask) {
        scope.item((mask & 1) != 0 ? null : key, null, content);
    }

    /** items with defaults: mask bit 2 leaves the key function out, bit 4 the content type. */
    public static void items(ListScope scope, int count, Object key, Object itemContent, int mask) {
        scope.keyedItems(count, (mask & 2) != 0 ? null : key, null, itemContent);
    }

    /** The number of items that compose would show. */
    public int itemCount() {
        int total = 0;
        for (Entry entry : entries) {
            total += entry.count < 0 ? 1 : entry.count;
        }
        return total;
    }

    /** Composes every item in order; an item with a key gets a movable group under it. */
    public void compose(Composer composer) {
        for (Entry entry : entries) {
            if (entry.count < 0) {
                startItem(composer, entry.key);
                Composer.invoke(entry.content, ListItemScope.INSTANCE, composer, 0);
                composer.endGroup(false);
                continue;
            }
            for (int index = 0; index < entry.count; index++) {
                Object key = entry.key == null ? null : ((Function1<Object, Object>) entry.key).invoke(index);
                startItem(composer, key);
                invokeIndexed(entry.content, index, composer);
                composer.endGroup(false);
            }
        }
    }

    private static void startItem(Composer composer, Object key) {
        if (key == null) {
            composer.startReplaceGroup(0);
        } else {
            composer.startMovableGroup(key.hashCode(), key);
        }
    }

    private static void invokeIndexed(Object content, int index, Composer composer) {
        ((kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) content).invoke(ListItemScope.INSTANCE, index, composer, 0);
    }
}
