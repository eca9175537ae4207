/*
 * Holds the locals of AssetStore.filterRequiredTiers across a suspension: the draft, the key set,
 * the iterator, the current key and the current section. On resume it stores the result, sets the
 * top bit of resumeState, and calls filterRequiredTiers again with null and itself.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public final class FilterRequiredTiersContinuation extends ResultFrame {
    public LegalDraft bundle;
    public Set keys;
    public Iterator iterator;
    public JV key;
    public DraftSection item;
    public Object result;
    public int resumeState;
    public final AssetStore owner;

    public FilterRequiredTiersContinuation(AssetStore owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object resumeWith(Object result) {
        this.result = result;
        // 0x80000000 is the int sign bit, and OR-ing it leaves the lower bits unchanged. For
        // example, state 2 becomes 0x80000002.
        resumeState |= 0x80000000;
        return owner.filterRequiredTiers(null, this);
    }
}
