/*
 * Receives the outcome of a load for its owner oy1. d0 passes a failure to owner.a.f. e0 stores
 * the metadata on the owner, builds an EmojiProcessor from owner.a's g and i plus that metadata,
 * runs each code point array from the set chosen by SDK level through it, and stores the processor
 * as owner.b. Then, under owner.a's write lock, it sets c to 1 and moves every queued entry of b
 * into a local list. Finally it posts a wf0 with that list and c to handler d.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;

public final class ResultDispatcher extends EmojiLoaderCallback {
    public final oy1 owner;

    public ResultDispatcher(final oy1 owner) {
        this.owner = owner;
    }

    @Override
    public final void d0(final Throwable e) {
        this.owner.a.f(e);
    }

    @Override
    public final void e0(EmojiMetadata metadata) {
        final oy1 owner = this.owner;
        owner.c = metadata;
        // Reading the static field forces EmojiProcessor's class to be initialized before the
        // instance below is built.
        final Object ignored = EmojiProcessor.g0;
        final EmojiMetadata storedMetadata = owner.c;
        final sy1 source = owner.a;
        final qy1 factory = source.g;
        final eg1 checker = source.i;
        Set set;
        // On API 34 and above the set comes from wy1.a(); otherwise it comes from wy1.v().
        if (Build.VERSION.SDK_INT >= 34) {
            set = wy1.a();
        }
        else {
            set = wy1.v();
        }
        final EmojiProcessor processor = new EmojiProcessor();
        processor.X = factory;
        processor.Y = storedMetadata;
        processor.Z = checker;
        if (!set.isEmpty()) {
            // Each array becomes a String of all its code points and is passed whole to
            // processor.N, from index 0 to its length, with a new kj0 callback.
            for (final int[] codePoints : (Set<int[]>) set) {
                final String s = new String(codePoints, 0, codePoints.length);
                final kj0 callback = new kj0(2, s, false);
                processor.N(s, 0, s.length(), 1, true, callback);
            }
        }
        owner.b = processor;
        final sy1 source2 = owner.a;
        final ArrayList pending = new ArrayList();
        ((ReadWriteLock)source2.a).writeLock().lock();
        try {
            source2.c = 1;
            pending.addAll(source2.b);
            source2.b.clear();
        }
        finally {
            ((ReadWriteLock)source2.a).writeLock().unlock();
        }
        final Handler handler = source2.d;
        // c is read again after unlocking and passed along with the pending list to the handler.
        final int loadState = source2.c;
        handler.post(new wf0(pending, loadState, null));
    }
}
