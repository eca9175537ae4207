package unnamed

import java.util.concurrent.CopyOnWriteArrayList

/*
 * The types that only MultiRoleHolder's constructors name (kinds 15, 16, 18, 24 and 26 keep what they are given and
 * nothing reads it back), with just what their callers use: the holder's own role, a cache's source and loader, a
 * stored quick-login credential's secret, a task source with its queue and runner, a component root, and the empty
 * state a scope provider starts from.
 */
interface RoleHolder

interface CacheSource

interface CacheLoader

interface CredentialSecret

interface TaskSource

interface ComponentRoot

/** A queue of tasks; the callbacks waiting on it (EventDispatcher completes them when its value arrives). */
class TaskQueue(@JvmField val kind: Int) {
    @JvmField val listeners = CopyOnWriteArrayList<Any?>()
}

/** Runs a source's tasks for its owner. */
class TaskRunner(@JvmField val kind: Int, @JvmField val owner: Any?, @JvmField val source: TaskSource)

enum class EmptyState { VALUE }
