// Stand-in: OkHttp's Response under its short name, over the real okhttp3.Response: j0 is its body; closing it closes
// the body.
package unnamed;

import java.io.Closeable;

public final class o96 implements Closeable {
    public final okhttp3.Response response;
    public final q96 j0;

    public o96(okhttp3.Response response) {
        this.response = response;
        this.j0 = response.body() != null ? new q96(response.body()) : null;
    }

    @Override
    public void close() {
        response.close();
    }
}
