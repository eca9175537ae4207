// Stand-in: okio's byte array to Buffer step under its renamed name, handing on to the real okio.Buffer.
package unnamed

import okio.Buffer

fun ByteArray.toBuffer(): Buffer = Buffer().write(this)

/** The same step under the names the feature clients call it by. */
fun sourceOf(bytes: ByteArray): Buffer = bytes.toBuffer()
fun bufferOf(bytes: ByteArray): Buffer = bytes.toBuffer()
