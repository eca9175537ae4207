package unnamed;

// Delivers a transfer event to a listener; id 0 reports the start, any other id the finish.
public final class DeferredInvocation implements Runnable {
   public final int id;
   public final TransferEventArgs first;
   public final TransferListener second;

   public DeferredInvocation(TransferEventArgs first, TransferListener second, int id) {
      this.id = id;
      this.first = first;
      this.second = second;
   }

   /**
    * The listener is called on whichever thread runs this Runnable, with only args.id and
    * args.source.
    */
   @Override
   public final void run() {
      int kind = this.id;
      TransferListener listener = this.second;
      TransferEventArgs args = this.first;
      switch(kind) {
      case 0:
         listener.onStarted(args.id, args.source);
         return;
      default:
         listener.onFinished(args.id, args.source);
         return;
      }
   }
}
