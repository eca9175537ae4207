// Stand-in: Moshi's wrapping adapters under a renamed name; kind 0 is JsonAdapter.failOnUnknown (an unknown name fails the read), handing on to the wrapped pc3.
package unnamed

class WrappedJsonCodec<T>(private val kind: Int, private val delegate: pc3<T>) : pc3<T>() {
    override fun a(reader: tc3): T? {
        val before = reader.lenient
        // tc3.lenient is Moshi's failOnUnknown flag.
        reader.lenient = kind == 0 || before
        try {
            return delegate.a(reader)
        } finally {
            reader.lenient = before
        }
    }

    override fun f(writer: uc3, value: T) = delegate.f(writer, value)
}
