// Stand-in: OkHttp's Protocol under a renamed name, each constant's id taken from the real okhttp3.Protocol.
package unnamed;

import okhttp3.Protocol;

public enum HttpProtocol {
    HTTP_1_0(Protocol.HTTP_1_0), HTTP_1_1(Protocol.HTTP_1_1), HTTP_2(Protocol.HTTP_2);

    public final String id;

    HttpProtocol(Protocol protocol) {
        this.id = protocol.toString();
    }
}
