/*
 * Puts two unrelated callbacks behind one Function1, with shared Object fields whose runtime types
 * depend on kind and which invoke casts back in each branch. In the first body the argument is
 * only cast: a ResumeCheckObserver is built from the captured owner, list and flag, attached to
 * the owner's lifecycle, and returned inside an ObserverDisposable holding the same owner and
 * observer. In the second body the argument must be a Throwable, and the captured flag decides
 * whether the entry persists the task id before the error is published.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The constructor decides the kind. The (LifecycleOwner, List, boolean) overload sets 0, and the
 * (boolean, CacheEntry, String) overload sets 1.
 */
public final class ContinuationJob implements Function1 {
    public final int kind;
    /**
     * Holds the LifecycleOwner for kind 0 and the CacheEntry for kind 1, while _extra holds the
     * List or the task id String, so each branch must cast to the matching pair.
     */
    public final Object _subject;
    public final boolean _enabled;
    public final Object _extra;

    public ContinuationJob(LifecycleOwner owner, List list, boolean z) {
        this.kind = 0;
        this._subject = owner;
        this._enabled = z;
        this._extra = list;
    }

    @Override
    public final Object invoke(Object obj) {
        // kind 0 registers a task observer, kind 1 reports a recognition failure
        switch (this.kind) {
            case 0:
                LifecycleOwner owner = (LifecycleOwner) this._subject;
                List list = (List) this._extra;
                Continuation continuation = (Continuation) obj;
                ResumeCheckObserver task = new ResumeCheckObserver(owner, list, this._enabled);
                owner.getLifecycle().add(task);
                return new ObserverDisposable(2, owner, task);
            default:
                CacheEntry entry = (CacheEntry) this._subject;
                String taskId = (String) this._extra;
                ((Throwable) obj).getClass();
                if (this._enabled) {
                    // With _enabled false the edit is skipped, but the failure is still published.
                    entry.persistPageEdit(taskId);
                }
                entry.publishError(ImportFailure.RECOGNITION_FAILED);
                return Unit.INSTANCE;
        }
    }

    public ContinuationJob(boolean z, CacheEntry entry, String str) {
        this.kind = 1;
        this._enabled = z;
        this._subject = entry;
        this._extra = str;
    }
}
