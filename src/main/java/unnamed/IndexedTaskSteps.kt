/*
 * Suspending extensions that read an indexed item, await an indexed task, and scroll a list to an
 * index.
 */
package unnamed

suspend fun ActiveTask.itemAt(index: Int): Any? {
    val list = r() as List<*>
    // An index at or past the list's end gives null instead of throwing.
    return if (index < list.size) (list[index] as el1).V() else null
}

suspend fun TaskRegistry.awaitTaskAt(index: Int): Any? = (tasks.taskAt(index) as mz0).r()

suspend fun ScrollableSemanticsNode.renderScrollNode(index: Int) {
    scrollState.listState.scrollToEntry(index)
}
