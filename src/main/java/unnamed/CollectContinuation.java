/*
 * Holds the locals of CompositeHelper.collectMatchingItems while that call is suspended.
 * invokeSuspend stores the resume value and re-enters the method, passing itself so the method can
 * pick up its saved fields.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class CollectContinuation extends Continuation2 {
    public final CompositeHelper owner;
    public ItemFlow flow;
    public Set matchingKeys;
    public Object item;
    public Iterator iterator;
    public ItemCollector collector;
    public Collection collection;
    public int index;
    public int count;
    public Object result;
    public int label;

    public CollectContinuation(CompositeHelper s, Continuation2 completion) {
        super(completion);
        this.owner = s;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entering and leaves its lower bits as they were.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collectMatchingItems(null, null, this);
    }
}
