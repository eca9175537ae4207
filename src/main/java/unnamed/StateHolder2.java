/*
 * Creates entries and resolves handlers for provided values. It tries to keep the existing handler
 * when the new entry is compatible, and otherwise builds a handler of the kind the entry asks for:
 * dynamic state, a computed function or a static value. createState returns the lazily built
 * handler made from the factory.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class StateHolder2 {
   public final LazyHandler state;

   public StateHolder2(Action factory) {
      this.state = new LazyHandler(factory);
   }

   public Handler2 createState() {
      return this.state;
   }

   public final ProvidedEntry createRequest(Function1 compute) {
      return new ProvidedEntry(this, null, false, null, compute, false);
   }

   // Reuses the current handler when it still fits the entry, otherwise builds a new one.
   public final Handler2 resolveState(ProvidedEntry entry, Handler2 current) {
      // A dynamic handler is kept only for a dynamic entry. Its state is updated in place, so
      // readers of that state see the new value.
      boolean dynamic = current instanceof DynamicHandler;
      Handler2 reused = null;
      if (dynamic) {
         if (entry.dynamic) {
            DynamicHandler handler = (DynamicHandler)current;
            reused = handler;
            handler.state.setValue(entry.resolve());
         }
      } else if (current instanceof StaticValueHandler) {
         // A static handler is kept only when the entry has a value (or is an explicit null), is
         // not dynamic, and resolves to an equal value.
         if ((entry.explicitNull || entry.value != null) && !entry.dynamic) {
            Object value = entry.resolve();
            StaticValueHandler handler = (StaticValueHandler)current;
            if (Equality.equalsNullSafe(value, handler.value)) {
               reused = handler;
            }
         }
      } else if (current instanceof ComputedHandler) {
         Function1 compute = entry.compute;
         ComputedHandler handler = (ComputedHandler)current;
         // The function is compared by identity, so a new but equivalent lambda forces a new
         // handler.
         if (compute == handler.compute) {
            reused = handler;
         }
      }

      if (reused == null) {
         if (entry.dynamic) {
            // The dynamic state starts from the raw entry value, not resolve(), and uses the
            // default equality policy when none is given.
            Object value = entry.value;
            EqualityPolicy policy = entry.policy;
            EqualityPolicy effectivePolicy = policy == null ? EqualityPolicy.DEFAULT : policy;
            PolicyState state = new PolicyState(value, effectivePolicy);
            return new DynamicHandler(state);
         }

         Function1 compute = entry.compute;
         if (compute != null) {
            return new ComputedHandler(compute);
         }

         Object value = entry.resolve();
         return new StaticValueHandler(value);
      }

      return reused;
   }

   public abstract ProvidedEntry toRequest(Object value);
}
