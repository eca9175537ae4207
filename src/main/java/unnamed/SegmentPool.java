package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class SegmentPool {
    /**
     * Sentinel swapped into a bucket while one thread owns it. Getting it back from getAndSet
     * means another thread holds the bucket.
     */
    public static final Segment LOCK = new Segment(new byte[0], 0, 0, false);

    /** The number of hash buckets in the array. Always a power of two. */
    public static final int HASH_BUCKET_COUNT = Integer.highestOneBit(
            Runtime.getRuntime().availableProcessors() * 2 - 1);

    /** A bucket is just the head of a linked list of segments. */
    public static final AtomicReference[] hashBuckets;

    static {
        // HASH_BUCKET_COUNT is highestOneBit(2n - 1): 4 processors give 7 -> 4 buckets, 6 give 11
        // -> 8.
        int numBuckets = HASH_BUCKET_COUNT;
        AtomicReference[] buckets = new AtomicReference[numBuckets];
        for (int i = 0; i < numBuckets; i++) {
            buckets[i] = new AtomicReference();
        }
        hashBuckets = buckets;
    }

    public static void recycle(Segment segment) {
        if (!(segment.next == null && segment.prev == null)) {
            Preconditions2.require("Failed requirement.");
            return;
        }
        // Shared segments are never pooled.
        if (segment.shared) return;

        // Masking with count - 1 only works because the count is a power of two. With 8 buckets,
        // thread id 13 maps to 13 & 7 = 5.
        int hashBucketIndex = (int) (Thread.currentThread().getId() & (HASH_BUCKET_COUNT - 1L));
        AtomicReference bucket = hashBuckets[hashBucketIndex];
        Segment oldHead = (Segment) bucket.getAndSet(LOCK);
        if (oldHead == LOCK) return; // This bucket is locked.

        // A head's limit holds the byte count of its whole list. Each recycle adds 8192, so 8
        // segments reach 65536 and the bucket accepts no more.
        int oldHeadByteCount = (oldHead != null) ? oldHead.limit : 0;
        if (oldHeadByteCount >= 65536) {
            bucket.set(oldHead); // This bucket is full.
            return;
        }

        segment.next = oldHead;
        segment.pos = 0;
        segment.limit = oldHeadByteCount + 8192;
        bucket.set(segment);
    }

    public static Segment take() {
        int hashBucketIndex = (int) (Thread.currentThread().getId() & (HASH_BUCKET_COUNT - 1L));
        AtomicReference bucket = hashBuckets[hashBucketIndex];
        Segment first = (Segment) bucket.getAndSet(LOCK);
        if (first == LOCK) {
            return new Segment(); // We didn't acquire the lock. Allocate a new segment.
        }

        if (first == null) {
            // We acquired the lock but the stack was empty. Open the lock and allocate a new segment.
            bucket.set(null);
            return new Segment();
        }

        bucket.set(first.next);
        first.next = null;
        // Cleared because limit held the list's byte count, not this segment's data.
        first.limit = 0;
        return first;
    }
}
