// Stand-in: Media3's ParserException under a renamed name: a container that a parser can't read.
package unnamed;

import java.io.IOException;

public class ParseFailure extends IOException {
    public ParseFailure(String message) {
        super(message);
    }
}
