/*
 * Base class for a task that a dispatcher tracks through the store held in scope. release
 * unregisters the task: if the dispatcher is currently running it, onStop is called (only when its
 * state is -1) and the dispatcher's current fields are reset. The task is then dropped from the
 * pending and running lists, scope is cleared and the dispatcher recomputes. setActive asks the
 * dispatcher to recompute only when the flag actually changes.
 */
package unnamed;

import java.util.LinkedHashSet;

public abstract class ManagedTask {
   public boolean active;
   public MediaUtils owner;
   public BackEventDispatcher scope;

   public final void release() {
      BackEventDispatcher store = this.scope;
      // Runs only if the task was still in the store's set, so a second release does nothing.
      if (store != null && ((LinkedHashSet)store.tertiary).remove(this)) {
         BackEventProcessor dispatcher = (BackEventProcessor)store.secondary;
         dispatcher.getClass();
         if (this.equals(dispatcher.current)) {
            if (dispatcher.currentState == -1) {
               this.onStop();
            }

            dispatcher.current = null;
            dispatcher.currentState = 0;
            dispatcher.currentData = null;
         }

         dispatcher.pending.remove(this);
         dispatcher.running.remove(this);
         // Scope is cleared before update runs, so the dispatcher recomputes without this task.
         this.scope = null;
         dispatcher.update();
      }
   }

   public final void setActive(boolean active) {
      if (this.active != active) {
         this.active = active;
         BackEventDispatcher store = this.scope;
         if (store != null) {
            BackEventProcessor dispatcher = (BackEventProcessor)store.secondary;
            if (dispatcher != null) {
               dispatcher.update();
            }
         }

      }
   }

   public abstract void onEnter(TaskSignal signal);

   public abstract void onExit(TaskSignal signal);

   public abstract void onStart();

   public abstract void onStop();
}
