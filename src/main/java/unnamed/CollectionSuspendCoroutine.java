/*
 * Continuation frame for CompositeHelper.resumeCollect. Its fields carry the iteration state
 * (iterator, collection, current segment, text, indices, count) across suspensions. invokeSuspend
 * stores the result and re-enters resumeCollect with this same frame.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class CollectionSuspendCoroutine extends Continuation2 {
    public final CompositeHelper owner;
    public Object suspendResult;
    public int suspendLabel;
    public OcrObservation segment;
    public Iterator iterator;
    public Collection collection;
    public String text;
    public List items;
    public int startIndex;
    public int endIndex;
    public int count;

    public CollectionSuspendCoroutine(CompositeHelper compositeFragment, Continuation2 continuation) {
        super(continuation);
        this.owner = compositeFragment;
    }

    @Override
    public final Object invokeSuspend( Object obj) {
        this.suspendResult = obj;
        // Sets the sign bit of the label before re-entry and leaves the lower bits untouched.
        this.suspendLabel |= Integer.MIN_VALUE;
        return this.owner.resumeCollect( this);
    }
}
