package unnamed

import java.io.OutputStream

/** Writes a payload into an asset's sealing stream (kind 0: the image translation store's record bytes, as given). */
class PayloadWriter(private val kind: Int, private val payload: ByteArray) : (OutputStream) -> Unit {
    override fun invoke(out: OutputStream) = out.write(payload)
}
