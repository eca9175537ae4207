/*
 * Ties a coroutine job to lifecycle events: startEvent launches the action into jobHolder,
 * stopEvent cancels and clears it, and ON_DESTROY completes destroyHandler.
 */
package unnamed;

public final class LifecycleEventHandler implements v54 {
   public final LifecycleEvent startEvent;
   public final JobHolder jobHolder;
   public final d91 coroutineScope;
   public final LifecycleEvent stopEvent;
   public final DestroyHandler destroyHandler;
   public final rx4 action;
   public final LaunchWorkerJob dispatcher;

   public LifecycleEventHandler(LifecycleEvent startEvent, JobHolder jobHolder, d91 coroutineScope, LifecycleEvent stopEvent, DestroyHandler destroyHandler, rx4 action, LaunchWorkerJob dispatcher) {
      this.startEvent = startEvent;
      this.jobHolder = jobHolder;
      this.coroutineScope = coroutineScope;
      this.stopEvent = stopEvent;
      this.destroyHandler = destroyHandler;
      this.action = action;
      this.dispatcher = dispatcher;
   }

   @Override
   public final void i(x54 owner, LifecycleEvent event) {
      if (event == startEvent) {
         SyncRequest request = new SyncRequest(action, dispatcher, null, 9);
         jobHolder.value = ComposeUtils3.launchAsyncStateWithDefaults(coroutineScope, null, null, request, 3);
         return;
      }
      if (event == stopEvent) {
         LaunchedJob job = (LaunchedJob) jobHolder.value;
         if (job != null) {
            // job.i(null) runs only when a job was stored.
            job.i(null);
         }
         // Clearing the holder leaves it null, so a repeat stop finds nothing to cancel.
         jobHolder.value = null;
      }
      // No return precedes this test, so when stopEvent is ON_DESTROY one event both cancels the
      // job and completes destroyHandler.
      if (event == LifecycleEvent.ON_DESTROY) {
         destroyHandler.complete(am7.a);
      }
   }
}
