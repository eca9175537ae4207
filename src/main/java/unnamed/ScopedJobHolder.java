/*
 * Runs one suspend block as a job in its own scope and replaces that job on restart. It cancels
 * the job when it is forgotten or abandoned. It also acts as the exception handler element of that
 * scope. Errors are first offered to an ErrorReporter found in the failing context and then passed
 * to the parent context's handler, or rethrown when there is none. The job field is the only
 * changing state.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class ScopedJobHolder implements RetainObserver, ExceptionHandlerElement {
   public final CoroutineCtx parentContext;
   public final ScopeSource scope;
   public final SuspendFunction block;
   public Emitter job;

   public ScopedJobHolder(CoroutineCtx parentContext, SuspendFunction block) {
      this.parentContext = parentContext;
      this.block = block;
      // The scope's context is the parent context plus this element, so the EXCEPTION_HANDLER_KEY
      // lookup inside the scope finds this holder.
      this.scope = CoroutineUtils.createScope(parentContext.plus(this));
   }

   @Override
   public CoroutineCtx minusKey(Source2 key) {
      return SharedUtils.minusKey(this, key);
   }

   @Override
   public CoroutineCtx plus(CoroutineCtx context) {
      return SharedUtils.plus(this, context);
   }

   @Override
   public Job2 get(Source2 key) {
      return SharedUtils.get(this, key);
   }

   @Override
   public void onForgotten() {
      Cancellable job = this.job;
      if (job != null) {
         // Cancels any running job and clears the field, so a second call does nothing and a later
         // restartJob starts fresh.
         job.cancelWith(new DisposalCancellation(1));
      }

      this.job = null;
   }

   @Override
   public void onAbandoned() {
      Cancellable job = this.job;
      if (job != null) {
         // Same cleanup as onForgotten, for the case where the holder was never kept.
         job.cancelWith(new DisposalCancellation(1));
      }

      this.job = null;
   }

   @Override
   public void restartJob() {
      Cancellable job = this.job;
      if (job != null) {
         // Setting the cause to null explicitly fixes it, so no later initCause call can attach
         // another cause.
         CancellationException exception = new CancellationException("Old job was still running!");
         exception.initCause(null);
         job.cancel(exception);
      }

      SuspendFunction block = this.block;
      // The old job is cancelled before the new one is stored, so at most one job from this holder
      // is running after the call.
      this.job = ComposeUtils3.launchAsyncStateWithDefaults(this.scope, null, null, block, 3);
   }

   @Override
   public Source2 getKey() {
      return WindowUtils.EXCEPTION_HANDLER_KEY;
   }

   @Override
   public void handleException(CoroutineCtx context, Throwable exception) throws Throwable {
      ErrorReporter reporter = (ErrorReporter)context.get(ErrorReporter.KEY);
      if (reporter != null) {
         // Merges the reporter's task into the exception before it is passed on, and only when the
         // failing context carries an ErrorReporter.
         ExceptionMerger.mergeInto(exception, new LambdaTask(29, reporter, this));
      }

      // Delegate to the handler of the parent context, rethrowing when there is none.
      ExceptionHandlerElement parentHandler = (ExceptionHandlerElement)this.parentContext.get(WindowUtils.EXCEPTION_HANDLER_KEY);
      if (parentHandler == null) {
         throw exception;
      } else {
         parentHandler.handleException(context, exception);
      }
   }

   @Override
   public Object fold(SuspendFunction operation, Object initial) {
      // As a single context element, it applies the operation once to the initial value and
      // itself.
      return operation.invoke(initial, this);
   }
}
