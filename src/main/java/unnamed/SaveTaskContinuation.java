/*
 * Suspension frame for saveTask that keeps the label, a byte buffer and the last result between
 * resumptions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveTaskContinuation extends ContinuationImpl {
   public int label;
   public byte[] buffer;
   public Object result;
   public final ImageTranslationTaskStore owner;

   public SaveTaskContinuation(ImageTranslationTaskStore owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit tells saveTask to reuse this frame on re-entry instead of creating a
      // new one.
      this.label |= Integer.MIN_VALUE;
      return ImageTranslationTaskStore.saveTask(this.owner, null, null, this);
   }
}
