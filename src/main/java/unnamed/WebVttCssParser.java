/*
 * Tokenizes CSS held in a byte buffer by skipping whitespace and block comments, then reading an
 * identifier-like token or else a single character. The two patterns match a voice selector and a
 * length in px, em or percent.
 */
package unnamed;

import java.util.regex.Pattern;

public final class WebVttCssParser {
    public static final Pattern VOICE_PATTERN = Pattern.compile("\\[voice=\"([^\"]*)\"\\]");
    public static final Pattern LENGTH_PATTERN = Pattern.compile("^((?:[0-9]*\\.)?[0-9]+)(px|em|%)$");
    public final ByteBufferReader input = new ByteBufferReader();
    public final StringBuilder scratch = new StringBuilder();

    /**
     * Reads from the current position while bytes are letters, digits or one of #-._, then
     * advances past them, returning an empty string if the first byte is none of these. Bytes
     * above 127 end the token. For example, "p.cue {" yields "p.cue".
     */
    public static String readToken(ByteBufferReader input, StringBuilder sb) {
        boolean done = false;
        sb.setLength(0);
        int position = input.position;
        int limit = input.limit;
        while (position < limit && !done) {
            char c = (char) input.data[position];
            if (!((c >= 'A' && c <= 'Z') || ((c >= 'a' && c <= 'z') || ((c >= '0' && c <= '9') || c == '#' || c == '-' || c == '.' || c == '_')))) {
                done = true;
            } else {
                position++;
                sb.append(c);
            }
        }
        input.skip(position - input.position);
        return sb.toString();
    }

    /**
     * Returns null at the end of input; otherwise the next token or, if none starts here, the next
     * byte as a one-character string, for example "{".
     */
    public static String readTokenOrChar(ByteBufferReader input, StringBuilder sb) {
        skipWhitespaceAndComments(input);
        if (input.remaining() == 0) {
            return null;
        }
        String readToken = readToken(input, sb);
        if (!readToken.isEmpty()) {
            return readToken;
        }
        return "" + ((char) input.readUnsignedByte());
    }

    public static void skipWhitespaceAndComments(ByteBufferReader input) {
        boolean skipping = true;
        while (input.remaining() > 0 && skipping) {
            int position = input.position;
            byte[] data = input.data;
            byte first = data[position];
            char c = (char) first;
            if (c == '\t' || c == '\n' || c == '\f' || c == '\r' || c == ' ') {
                input.skip(1);
            } else {
                int limit = input.limit;
                int index = position + 2;
                // Needs at least two bytes left and a leading slash-star; anything else stops the
                // skipping.
                if (index <= limit && first == 47 && data[position + 1] == 42) {
                    // skip to just past the closing "*/", or to the limit if the comment is unterminated
                    while (index + 1 < limit) {
                        if ((char) data[index] == '*' && (char) data[index + 1] == '/') {
                            index += 2;
                            // Setting limit to the comment's end stops the loop and makes the skip
                            // land just past it.
                            limit = index;
                        } else {
                            index++;
                        }
                    }
                    input.skip(limit - input.position);
                } else {
                    skipping = false;
                }
            }
        }
    }
}
