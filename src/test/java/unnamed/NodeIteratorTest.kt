package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

/** The entry list's iterator: from the first entry onward, and past an entry removed while it stands on it. */
class NodeIteratorTest {
    private fun linked(vararg keys: String): Pair<NodeList, List<LinkedMapEntry>> {
        val entries = keys.map { LinkedMapEntry(it, it) }
        entries.zipWithNext { a, b -> a.next = b; b.previous = a }
        return NodeList().apply { first = entries.firstOrNull() } to entries
    }

    private fun NodeIterator.rest(): List<Any?> {
        val keys = ArrayList<Any?>()
        while (hasNext()) keys.add((next() as LinkedMapEntry).key)
        return keys
    }

    @Test
    fun walksEveryEntryFromTheFirst() {
        val (list, _) = linked("a", "b", "c")
        assertEquals(listOf("a", "b", "c"), NodeIterator(list).rest())
    }

    @Test
    fun removingTheCurrentEntryGoesOnWithItsSuccessor() {
        val (list, entries) = linked("a", "b", "c")
        val iterator = NodeIterator(list)
        assertEquals("a", (iterator.next() as LinkedMapEntry).key)
        // As the map removes an entry: its iterators are told first, then the entry is unlinked.
        val (a, b) = entries
        iterator.onNodeRemoved(a)
        list.first = b
        b.previous = null
        a.next = null
        assertEquals(listOf("b", "c"), iterator.rest())
    }
}
