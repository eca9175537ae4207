// Stand-in for Moshi's JsonWriter under its renamed name: wraps the real com.squareup.moshi.JsonWriter; I writes a
// string as a JSON literal (quoted; quotes, backslashes, control characters and line separators escaped) to a buffer.
package unnamed;

import com.squareup.moshi.JsonWriter;

public final class uc3 {
    public final JsonWriter writer;

    public uc3(JsonWriter writer) {
        this.writer = writer;
    }

    public static void I(sc0 sink, String value) {
        StringBuilder literal = new StringBuilder(value.length() + 2).append('"');
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '"': literal.append("\\\""); break;
                case '\\': literal.append("\\\\"); break;
                case '\n': literal.append("\\n"); break;
                case '\t': literal.append("\\t"); break;
                case '\r': literal.append("\\r"); break;
                case '\b': literal.append("\\b"); break;
                case '\f': literal.append("\\f"); break;
                default:
                    if (c < 0x20 || c == '\u2028' || c == '\u2029') {
                        literal.append(String.format("\\u%04x", (int) c));
                    } else {
                        literal.append(c);
                    }
            }
        }
        sink.buffer.writeUtf8(literal.append('"').toString());
    }
}
