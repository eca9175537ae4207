package unnamed

import java.util.concurrent.locks.ReentrantLock

/**
 * The local references kept under a lock, as StateActionHandler kind 0 reads them (a copy of the values taken under
 * the lock); nothing in the tree creates one or adds to it.
 */
class LocalReferenceStore {
    @JvmField val lock = ReentrantLock()

    @JvmField val references: MutableMap<Any?, LocalReference> = LinkedHashMap()
}

/** One local reference of a [LocalReferenceStore]; kind 0 calls no member of it. */
class LocalReference
