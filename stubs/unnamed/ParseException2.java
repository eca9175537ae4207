// Stand-in: protobuf-lite's InvalidProtocolBufferException: the input is not a valid message; the message read so far
// travels with it.
package unnamed;

import java.io.IOException;

public class ParseException2 extends IOException {
    public Object unfinishedMessage;

    public ParseException2(String message) {
        super(message);
    }
}
