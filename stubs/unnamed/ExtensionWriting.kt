// Stand-ins for protobuf-lite's extension writing under the names TaggedHolder's kind 2 (ExtensionWriter: writes a
// message's extensions up to a field number) reads: bk2 an extendable message (X its extensions), ExtensionFieldSet
// (a its values by descriptor, in field number order; cs the entries it walks), ck2 an extension's descriptor (X its
// number, Y its field type, Z whether it repeats), px7 the field types with Y their wire types, and p72.k, which
// writes one value of a type without its tag (the wire format's encodings).
package unnamed

import java.util.TreeMap

enum class px7(@JvmField val Y: Int) {
    DOUBLE(1), FLOAT(5), INT64(0), UINT64(0), INT32(0), FIXED64(1), FIXED32(5), BOOL(0), STRING(2), GROUP(3),
    MESSAGE(2), BYTES(2), UINT32(0), ENUM(0), SFIXED32(5), SFIXED64(1), SINT32(0), SINT64(0)
}

class ck2(@JvmField val X: Int, @JvmField val Y: px7, @JvmField val Z: Boolean)

typealias cs = MutableSet<MutableMap.MutableEntry<ck2, Any?>>

class ExtensionFieldSet {
    @JvmField
    val a = TreeMap<ck2, Any?>(compareBy { it.X })
}

open class bk2 {
    @JvmField
    val X = ExtensionFieldSet()
}

object p72 {
    @JvmStatic
    fun k(output: kp, type: px7, value: Any?) {
        when (type) {
            px7.DOUBLE -> output.writeFixed64NoTag(java.lang.Double.doubleToRawLongBits(value as Double))
            px7.FLOAT -> output.writeFixed32NoTag(java.lang.Float.floatToRawIntBits(value as Float))
            px7.INT64, px7.UINT64 -> output.writeRawVarint64(value as Long)
            px7.INT32, px7.ENUM -> output.writeRawVarint64((value as Number).toInt().toLong())
            px7.UINT32 -> output.writeRawVarint32(value as Int)
            px7.FIXED64, px7.SFIXED64 -> output.writeFixed64NoTag(value as Long)
            px7.FIXED32, px7.SFIXED32 -> output.writeFixed32NoTag(value as Int)
            px7.BOOL -> output.writeRawVarint32(if (value as Boolean) 1 else 0)
            px7.STRING -> output.writeByteArrayNoTag((value as String).toByteArray(Charsets.UTF_8))
            px7.BYTES -> output.writeByteArrayNoTag(if (value is ByteArray) value else (value as ue0).toByteArray())
            px7.SINT32 -> (value as Int).let { output.writeRawVarint32((it shl 1) xor (it shr 31)) }
            px7.SINT64 -> (value as Long).let { output.writeRawVarint64((it shl 1) xor (it shr 63)) }
            px7.MESSAGE -> (value as q2).let {
                output.writeRawVarint32(it.serializedSize)
                it.f(output)
            }
            px7.GROUP -> (value as q2).f(output)
        }
    }
}
