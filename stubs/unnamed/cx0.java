// Stand-in: protobuf-lite's CodedInputStream under its short name, as ItemListMessage reads itself (n readTag,
// k readInt32, g readMessage, q skipField); CodedInput is it.
package unnamed;

import java.io.IOException;

public interface cx0 {
    int n() throws IOException;

    int k() throws IOException;

    MessageLite g(Parser parser, h62 registry) throws IOException;

    boolean q(int tag, kp unknownFields) throws IOException;
}
