/*
 * A read-only collection with two modes chosen by kind. Kind 0 views the groups of a regex match
 * held in a MatchResultHolder, and any other kind views the values of a MapBacking. Size,
 * contains, isEmpty and iterator branch on kind, while get(int) always reads the target as a match
 * holder.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;
import java.util.regex.Matcher;

public final class MatchGroupCollection extends MatchGroupCollectionBase {
    // 0: groups of a regex match, otherwise: values of a persistent map
    public final int kind;
    public final Object target;

    public MatchGroupCollection(int i, Object obj) {
        super();
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final int getSize() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                // groupCount excludes group 0, the whole match, hence the +1. For example, pattern
                // (a)(b) gives 3.
                return ((MatchResultHolder) obj).matcher.groupCount() + 1;
            default:
                MapBacking mapBacking = (MapBacking) obj;
                mapBacking.getClass();
                return mapBacking.size;
        }
    }

    public MatchGroup get(int i) {
        Object obj = this.target;
        Matcher matcher = ((MatchResultHolder) obj).matcher;
        // A group that took no part in the match has start -1, so the range starts below 0 and
        // null is returned.
        IntRange2 range = EntryHashing.until(matcher.start(i), matcher.end(i));
        if (range.first >= 0) {
            String group = matcher.group(i);
            Objects.requireNonNull(group);
            return new MatchGroup(group, range);
        }
        return null;
    }

    @Override
    public final boolean contains(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                // Non-null objects that are not MatchGroups are rejected before the cast, while
                // null is passed on to super.
                if (obj != null && !(obj instanceof MatchGroup)) {
                    return false;
                }
                return super.contains((MatchGroup) obj);
            default:
                MapBacking mapBacking = (MapBacking) obj2;
                return mapBacking.containsValue(obj);
        }
    }

    @Override
    public boolean isEmpty() {
        switch (this.kind) {
            case 0:
                // A match always has group 0, so this mode is never empty.
                return false;
            default:
                return super.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                // Builds a lazy sequence over the group indices 0 until getSize and flattens it
                // through MultiFunction(21, this).
                IntRange2 indices = CachePolicy.indices(this);
                SequenceProvider sequenceProvider = new SequenceProvider(1, indices);
                MultiFunction multiFunction = new MultiFunction(21, this);
                FlatMapper flatMapper = new FlatMapper(sequenceProvider, multiFunction);
                return new FlatIterator(flatMapper);
            default:
                MapBacking mapBacking = (MapBacking) obj2;
                NodeSource nodeSource = mapBacking.root;
                // Eight NodeBuilderImpl instances are preallocated and handed, with the map's root
                // node, to NodeIterator2.
                NodeBuilder[] nodeBuilderArr = new NodeBuilder[8];
                for (int i4 = 0; i4 < 8; i4++) {
                    nodeBuilderArr[i4] = new NodeBuilderImpl(2);
                }
                return new NodeIterator2(nodeSource, nodeBuilderArr);
        }
    }
}
