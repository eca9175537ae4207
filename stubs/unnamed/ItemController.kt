// Stand-in: the item list that LegalActionCoroutine kind 3 prunes (no file builds that kind, so none names its owner):
// the controller's current snapshot, whose items are a state of the list and from which an item is dropped, and the
// set of items kept even when the list no longer holds them.
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

class ItemController(@JvmField val current: ItemSnapshot) {
    fun snapshot(): ItemSnapshot = current
}

class ItemSnapshot(private val list: MutableStateFlow<Any?>) {
    @JvmField val items = StateView(list)

    fun drop(item: Any?) {
        list.value = (list.value as List<*>) - item
    }
}

class ExcludedSet(items: Set<Any?>) : Set<Any?> by items
