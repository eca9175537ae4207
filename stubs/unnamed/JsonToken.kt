// Stand-in: Moshi's JsonReader.Token under its renamed name, numbered as tc3 (JsonTokenReader) gives it from peek: the ordinal plus one.
package unnamed

import com.squareup.moshi.JsonReader

object JsonToken {
    val STRING = JsonReader.Token.STRING.ordinal + 1
    val NULL = JsonReader.Token.NULL.ordinal + 1
    val END_DOCUMENT = JsonReader.Token.END_DOCUMENT.ordinal + 1
}
