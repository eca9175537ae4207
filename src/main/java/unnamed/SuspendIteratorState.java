/*
 * Continuation for SequenceBuilder.collect that keeps the iterator and current item across
 * suspension. Resuming saves the result, sets label's high bit, and calls collect again with null
 * and itself.
 */
package unnamed;

import java.util.Iterator;

public final class SuspendIteratorState extends Continuation2 {

   public Iterator iterator;
   public IteratorItem current;
   public Object result;
   public int label;
   public final SequenceBuilder owner;

   public SuspendIteratorState(SequenceBuilder owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.collect(null, this);
   }
}
