// Stand-in: protobuf-lite's ByteString.Output: a growing buffer whose bytes become a ByteRope.
package unnamed;

import java.io.ByteArrayOutputStream;

public class ByteRopeOutput extends ByteArrayOutputStream {
    public final ByteRope toByteRope() {
        return new ByteRope(toByteArray());
    }
}
