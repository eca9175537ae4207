// Stand-in: Media3's ParserException under a renamed name: a container that a parser can't read.
package unnamed;

import java.io.IOException;

public class ParseFailure extends IOException {
    public ParseFailure(String message) {
        super(message);
    }

    /** A container feature this parser doesn't read (the AC-4 header reader's name for it). */
    public static ParseFailure b(String message) {
        return new ParseFailure(message);
    }
}
