/*
 * Runnable that carries one of many small deferred actions. kind picks the action, and param0 and
 * param1 are cast to the types that action needs, so a mismatched kind and parameter pair fails
 * with a ClassCastException when run. The actions cover callbacks, listener removal, completing a
 * pending handler from a result file, surface and coroutine cleanup, player state events and wake
 * lock release. Case 16 starts a second TaskRunnable of kind 17 on a new thread. Each case returns
 * after its work; none falls through.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.PowerManager;

import java.io.File;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class TaskRunnable implements Runnable {

    /**
     * Values 0 to 17 each have their own case; any other value runs the default case.
     */
    public final int kind;
    public final Object param0;
    public final Object param1;

    public TaskRunnable(int initKind, Object param0FromCtor, Object param1FromCtor) {
        this.kind = initKind;
        this.param0 = param0FromCtor;
        this.param1 = param1FromCtor;
    }

    @Override
    public final void run() {
        int i = this.kind;
        switch (i) {
            case 0:
                ((SeekMapReceiver) this.param0).onSeekMap((SeekTable) this.param1);
                return;
            case 1:
                ((TypefaceCallback) this.param0).onTypefaceLoaded((Typeface) this.param1);
                return;
            case 2: {
                ResultSource resultSource = (ResultSource) this.param0;
                ((ResultConsumer) ((AtomicReference) this.param1).get()).accept(new ResultEvent(resultSource));
                return;
            }
            case 3: {
                ListenerRegistry listenerRegistry = (ListenerRegistry) this.param0;
                Listener listener = (Listener) this.param1;
                listenerRegistry.listeners.remove(listener);
                return;
            }
            case 4: {
                FileRequest fileRequest = (FileRequest) this.param0;
                FailureCause failureCause = (FailureCause) this.param1;
                // Failure path: deletes the file and completes the handler with the failure only
                // while it is still pending, so an already completed handler is left as is. A
                // missing helper is reported through Check.fail.
                FileResultHelper sharedHelper = fileRequest.helper;
                if (sharedHelper != null) {
                    AppUtils.deleteFile((File) sharedHelper.delegate);
                    DestroyHandler destroyHandler = (DestroyHandler) sharedHelper.target;
                    if (destroyHandler.getState() instanceof PendingMarker) {
                        destroyHandler.complete(new FailureResult(failureCause));
                        return;
                    }
                    return;
                }
                Check.fail("One and only one callback is allowed.");
                return;
            }
            case 5: {
                FileRequest fileRequest = (FileRequest) this.param0;
                Payload payload = (Payload) this.param1;
                FileResultHelper sharedHelper = fileRequest.helper;
                // Both must be non-null; payload is not otherwise used here.
                Objects.requireNonNull(sharedHelper);
                Objects.requireNonNull(payload);
                DestroyHandler destroyHandler = (DestroyHandler) sharedHelper.target;
                boolean pending = destroyHandler.getState() instanceof PendingMarker;
                File file = (File) sharedHelper.delegate;
                // A handler that is no longer pending gets no result, so the file is only deleted.
                if (!pending) {
                    AppUtils.deleteFile(file);
                    return;
                }
                Object outcome;
                // Any exception from reading is kept as a FailureResult, so exceptionOrNull below
                // separates the int from the failure. On success the file is kept; on failure it
                // is deleted.
                try {
                    outcome = new FileIntReader(file).readInt();
                } catch (Throwable th) {
                    outcome = new FailureResult(th);
                }
                Throwable failure = ResultValue.exceptionOrNull(outcome);
                if (failure == null) {
                    destroyHandler.complete(((Number) outcome).intValue());
                    return;
                }
                AppUtils.deleteFile(file);
                destroyHandler.complete(new FailureResult(failure));
                return;
            }
            case 6: {
                TransformSurfaceProvider transformSurfaceProvider = (TransformSurfaceProvider) this.param0;
                SurfaceTicket surfaceRequest = (SurfaceTicket) this.param1;
                SurfaceTicket activeRequest = transformSurfaceProvider.activeRequest;
                // Clears the active request only when it is this very ticket, so a newer request
                // stays active; the binder is unbound in either case.
                if (activeRequest != null && activeRequest == surfaceRequest) {
                    transformSurfaceProvider.activeRequest = null;
                    transformSurfaceProvider.activeOwner = null;
                }
                CallbackBinder callbackBinder = transformSurfaceProvider.binder;
                if (callbackBinder != null) {
                    callbackBinder.unbind();
                    transformSurfaceProvider.binder = null;
                    return;
                }
                return;
            }
            case 7: {
                JobHolder jobHolder = (JobHolder) this.param0;
                JobHolder oldHolder = (JobHolder) this.param1;
                // Cancels the scopes of both holders with no cause.
                CoroutineUtils.cancel((WorkScope) jobHolder.scope, null);
                CoroutineUtils.cancel((WorkScope) oldHolder.scope, null);
                return;
            }
            case 8: {
                EndAction endAction = (EndAction) this.param0;
                CountDownLatch countDownLatch = (CountDownLatch) this.param1;
                try {
                    endAction.run();
                    return;
                } finally {
                    countDownLatch.countDown();
                }
            }
            case 9: {
                HandleHolder handleHolder = (HandleHolder) this.param0;
                ListenerHandle listenerHandle = (ListenerHandle) this.param1;
                ((WakeLockHolder) handleHolder.target).releaseHandle(listenerHandle, 3);
                return;
            }
            case 10: {
                Runnable runnable = (Runnable) this.param0;
                Releasable releasable = (Releasable) this.param1;
                try {
                    runnable.run();
                    return;
                } finally {
                    // release runs even if the runnable throws.
                    releasable.release();
                }
            }
            case 11: {
                ActionFlagSettings sensorSettings = (ActionFlagSettings) this.param0;
                Runnable runnable = (Runnable) this.param1;
                ThreadLocal actionInProgress = sensorSettings.actionInProgress;
                // The flag is set on the running thread for the runnable's duration and removed in
                // finally, so it does not stay on a reused thread.
                actionInProgress.set(Boolean.TRUE);
                try {
                    runnable.run();
                    return;
                } finally {
                    actionInProgress.remove();
                }
            }
            case 12: {
                TaskBase taskBase = (TaskBase) this.param0;
                Future future = (PendingResultFuture) this.param1;
                if (taskBase.state instanceof CancelledState) {
                    // Only a task in CancelledState cancels the future, and false means a
                    // computation already running is not interrupted.
                    future.cancel(false);
                    return;
                }
                return;
            }
            case 13: {
                PlayerHolder holder = (PlayerHolder) this.param0;
                LifecycleEvent lifecycleEvent = (LifecycleEvent) this.param1;
                PlayerLifecycle lifecycle = (PlayerLifecycle) holder.lifecycle;
                String tag = Tags.TAG;
                // Forwards the lifecycle event to the state sink of the holder's player lifecycle.
                StateDispatcher.dispatch(lifecycle.state.stateSink, lifecycleEvent);
                return;
            }
            case 14: {
                PlayerHolder holder = (PlayerHolder) this.param0;
                PlayerStateUpdate playerStateUpdate = (PlayerStateUpdate) this.param1;
                PlayerLifecycle lifecycle = (PlayerLifecycle) holder.lifecycle;
                String tag = Tags.TAG;
                PlayerLifecycleState playerState = lifecycle.state;
                // The update is stored as pendingState before the StateEvent is posted.
                playerState.pendingState = playerStateUpdate;
                playerState.notifier.post(25, new StateEvent(playerStateUpdate));
                return;
            }
            case 15: {
                PlayerHolder holder = (PlayerHolder) this.param0;
                SyncLock syncLock = (SyncLock) this.param1;
                // Acquire and release the lock once before reporting.
                synchronized (syncLock) {
                }
                // The empty block waits for any thread holding syncLock, so the SyncEvent is sent
                // only after that holder leaves.
                PlayerLifecycle lifecycle = (PlayerLifecycle) holder.lifecycle;
                String tag = Tags.TAG;
                EventBus2 eventBus2 = lifecycle.state.eventBus;
                EventToken token = eventBus2.createToken((EventKey) eventBus2.config.defaultKey);
                eventBus2.send(token, 1020, new SyncEvent(token, syncLock));
                return;
            }
            case 16: {
                ManagerHolder managerHolder = (ManagerHolder) this.param0;
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.param1;
                WakeLockHolder wakeLockHolder = (WakeLockHolder) managerHolder.manager;
                // getClass() throws a NullPointerException here if the holder has no manager.
                wakeLockHolder.getClass();
                // The flag is read now; if it is set, the release moves to a new thread running
                // case 17 with the same holder and flag.
                if (atomicBoolean.get()) {
                    new Thread(new TaskRunnable(17, wakeLockHolder, atomicBoolean), "ExoPlayer:WakeLockManager").start();
                    return;
                }
                return;
            }
            case 17: {
                WakeLockHolder wakeLockHolder = (WakeLockHolder) this.param0;
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.param1;
                // The flag is read again under the holder's lock, so if it was cleared after case
                // 16 read it, the wake lock is not released.
                synchronized (wakeLockHolder) {
                    if (atomicBoolean.get()) {
                        PowerManager.WakeLock wakeLock = (PowerManager.WakeLock) wakeLockHolder.wakeLock;
                        if (wakeLock != null) {
                            wakeLock.release();
                        }
                    }
                }
                return;
            }
            default: {
                ProfileRequest profileRequest = (ProfileRequest) this.param0;
                RequestSettings profileSettings = (RequestSettings) this.param1;
                // Settings are stored on the request before apply runs, and a request already done
                // gets neither.
                if (!profileRequest.done) {
                    profileRequest.settings = profileSettings;
                    profileSettings.apply(profileRequest);
                    return;
                }
                return;
            }
        }
    }
}
