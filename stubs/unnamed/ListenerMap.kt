// Stand-in: the keyed registry of listener lists that MultiRoleHolder's kind 19 reads and writes back (find, store).
package unnamed

class ListenerMap {
    private val lists = HashMap<String, Any?>()

    fun find(key: String): Any? = synchronized(lists) { lists[key] }

    fun store(key: String, list: Any?) {
        synchronized(lists) { lists[key] = list }
    }
}
