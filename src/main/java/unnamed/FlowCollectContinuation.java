/*
 * Resumes a suspended call to owner.load. invokeSuspend stores the result, sets the sign bit of
 * stateBits, then calls load again with null arguments and this object, whose fields hold load's
 * state between suspensions.
 */
package unnamed;

import java.util.Iterator;

public final class FlowCollectContinuation extends Continuation2 {
   public Object result;
   public int stateBits;
   public final PageLoadOwner owner;
   public Iterator entries;
   public PageCursor cursor;
   public PageAccumulator accumulator;
   public String pageKey;

   public FlowCollectContinuation(PageLoadOwner owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.stateBits |= Integer.MIN_VALUE;
      return this.owner.load(null, null, this);
   }
}
