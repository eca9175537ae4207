package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveTaskContinuation extends ContinuationImpl {
   public int label;
   public byte[] buffer;
   public Object result;
   public final ImageTranslationTask2 owner;

   public SaveTaskContinuation(ImageTranslationTask2 owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the top bit marks this call as a resumption, so saveTask continues from label
      // instead of starting over.
      this.label |= Integer.MIN_VALUE;
      return ImageTranslationTask2.saveTask(this.owner, null, null, this);
   }
}
