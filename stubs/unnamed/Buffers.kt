// Stand-in: okio's byte array to Buffer step under its renamed name, handing on to the real okio.Buffer.
package unnamed

import okio.Buffer

fun ByteArray.toBuffer(): Buffer = Buffer().write(this)
