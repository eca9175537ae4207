package unnamed;

import java.util.Iterator;

public final class FlowCollectContinuation extends BaseContinuation {
   public Object result;
   public int stateBits;
   public final PageLoader owner;
   public Iterator entries;
   public PageCursor cursor;
   public PageAccumulator accumulator;
   public String pageKey;

   public FlowCollectContinuation(PageLoader owner, BaseContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks a resumption, so load continues from its saved state instead of
      // starting a new call.
      this.stateBits |= Integer.MIN_VALUE;
      return this.owner.load(null, null, this);
   }
}
