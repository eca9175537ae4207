// Stand-ins: the HPACK pieces HpackEncoder (OkHttp's Hpack.Writer) names, handing on to OkHttp's own tables. EntryHolder
// is a header field (OkHttp's Header: name, value and its table size, 32 + both lengths; the pseudo-header prefix ":"
// and ":authority", the one pseudo-header indexed); StaticTable the 61 static entries and each name's first index;
// HpackTables and Huffman the Huffman code of each byte and its bit length (RFC 7541 appendix B, as OkHttp holds it).
package unnamed

import okhttp3.internal.http2.Header
import okhttp3.internal.http2.Hpack

class EntryHolder(@JvmField val name: ByteSequence, @JvmField val value: ByteSequence) {
    @JvmField
    val size: Int = 32 + name.size() + value.size()

    companion object {
        @JvmField
        val prefix = ByteSequence(Header.PSEUDO_PREFIX.toByteArray())

        @JvmField
        val indexedPseudoName = ByteSequence(Header.TARGET_AUTHORITY.toByteArray())
    }
}

object StaticTable {
    @JvmField
    val entries: Array<EntryHolder> = Hpack.STATIC_HEADER_TABLE
        .map { EntryHolder(ByteSequence(it.name.toByteArray()), ByteSequence(it.value.toByteArray())) }.toTypedArray()

    @JvmField
    val nameIndex: Map<ByteSequence, Int> = LinkedHashMap<ByteSequence, Int>().also { index ->
        entries.forEachIndexed { i, entry -> index.putIfAbsent(entry.name, i) }
    }
}

object HpackTables {
    private fun <T> huffmanTable(name: String): T {
        val field = Class.forName("okhttp3.internal.http2.Huffman").getDeclaredField(name)
        field.isAccessible = true
        @Suppress("UNCHECKED_CAST")
        return field.get(null) as T
    }

    @JvmField
    val codes: IntArray = huffmanTable("CODES")

    @JvmField
    val codeLengths: ByteArray = huffmanTable("CODE_BIT_COUNTS")
}

object Huffman {
    /** The bit length of each byte's code. */
    @JvmField
    val bytes: ByteArray = HpackTables.codeLengths
}
