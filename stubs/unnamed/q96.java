// Stand-in: OkHttp's ResponseBody under its short name, over the real one: c() is its content length (-1 when unknown),
// l() its source, whose n0() is the source's input stream (Okio's BufferedSource.inputStream).
package unnamed;

import java.io.InputStream;

public final class q96 {
    public final okhttp3.ResponseBody body;

    public q96(okhttp3.ResponseBody body) {
        this.body = body;
    }

    public long c() {
        return body.contentLength();
    }

    public Source l() {
        return new Source(body.source());
    }

    public static final class Source {
        public final okio.BufferedSource source;

        Source(okio.BufferedSource source) {
            this.source = source;
        }

        public InputStream n0() {
            return source.inputStream();
        }
    }
}
