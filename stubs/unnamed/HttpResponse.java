// Stand-in: OkHttp's Response as UpdatePolicyService (where it is NodeElement) reads it: the status code, request, headers and the
// body (content type, length and a source that reads into a Buffer2), over the real okhttp3.Response.
package unnamed;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.BufferedSource;

public final class HttpResponse {
    public final int code;
    public final Body body;
    public final OutgoingRequest request;
    public final HeaderSet headers;

    public HttpResponse(Response response) {
        this.code = response.code();
        this.request = new OutgoingRequest(response.request());
        this.headers = new HeaderSet(response.headers());
        ResponseBody real = response.body();
        this.body = new Body(real != null ? real : ResponseBody.create(new byte[0], null));
    }

    public static final class Body {
        public final ResponseBody body;

        Body(ResponseBody body) {
            this.body = body;
        }

        public MediaType contentType() {
            return body.contentType();
        }

        public long contentLength() {
            return body.contentLength();
        }

        public Source source() {
            return new Source(body.source());
        }
    }

    /** The body's bytes, read into a Buffer2 at most byteCount at a time; -1 at the end. */
    public static final class Source {
        public final BufferedSource source;

        Source(BufferedSource source) {
            this.source = source;
        }

        public long read(Buffer2 sink, long byteCount) {
            try {
                return source.read(sink.buffer, byteCount);
            } catch (IOException e) {
                throw pc3.rethrow(e);
            }
        }
    }
}
