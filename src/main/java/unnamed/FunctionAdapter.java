/*
 * Kotlin Function1 whose invoke applies one of four mappings chosen by kind, using the stored
 * target and flag: enabling two controls and wrapping a snapshot, building a frame flow from a
 * capture source, passing a string to a callback, or enabling an adapter and wrapping a snapshot.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FunctionAdapter implements Function1 {
   // Selects which mapping this instance applies.
   public final int kind;
   public final Object target;
   public final boolean flag;

   /**
    * Always builds kind 2, so the target must be a Function1 that takes a String.
    */
   public FunctionAdapter(Function1 callback, boolean flag) {
      this.kind = 2;
      this.flag = flag;
      this.target = callback;
   }

   @Override
   public final Object invoke(Object argument) {
      boolean flag = this.flag;
      Object target = this.target;
      // Each case casts target and argument to the types its kind expects, so a kind paired with
      // the wrong target fails with ClassCastException.
      switch (this.kind) {
      case 0: {
         Bindings bindings = (ControlBindings) target;
         Snapshot snapshot = (Snapshot) argument;
         ((PrimaryControl) bindings.first).setEnabled(flag);
         ((SecondaryControl) bindings.second).setEnabled(flag);
         return new SnapshotAction(snapshot, bindings, 0);
      }
      case 1: {
         FrameConfig config = (FrameConfig) target;
         CaptureSource source = (CaptureSource) argument;
         FrameProvider provider = new FrameProvider(source, config);
         FlowSubscriberAdapter sink = config.sink;
         source.frame.getFrameNumber();
         return FlowBuilders.create(new FrameFlow(sink, provider), flag);
      }
      case 2: {
         Function1 callback = (Function1) target;
         String text = (String) argument;
         // The callback runs only when flag is false; Unit is returned either way.
         if (!flag) {
            callback.invoke(text);
         }
         return Unit.INSTANCE;
      }
      // Every kind other than 0, 1 and 2 lands here.
      default: {
         ViewAdapter adapter = (ViewAdapter) target;
         Snapshot snapshot = (Snapshot) argument;
         adapter.setEnabled(flag);
         return new SnapshotAction(snapshot, adapter, 1);
      }
      }
   }

   public FunctionAdapter(Object target, boolean flag, int kind) {
      this.kind = kind;
      this.target = target;
      this.flag = flag;
   }
}
