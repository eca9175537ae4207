/*
 * Holds the suspended state of HistoryRepository.updatePreference. When invokeSuspend runs with a
 * result, it records the result and calls updatePreference again, passing itself so the call can
 * continue from the saved label.
 */
package unnamed;

import cn.brisarel.mobile.feature.history.HistoryRepository;

public final class HistoryContinuation extends Continuation2 {
   public Object result;
   public int label;
   public final HistoryRepository repository;
   public HistoryRepository store;
   public HistoryRepository fallbackStore;
   public pc3 adapter;

   public HistoryContinuation(HistoryRepository repository, Continuation2 completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of the label to mark this as a resumed call, so updatePreference
      // continues instead of starting over.
      this.label |= Integer.MIN_VALUE;
      return this.repository.updatePreference(false, 0, this);
   }
}
