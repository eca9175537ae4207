// Stand-in: OkHttp's HTTP/2 connection as a pushed stream's cancel (StreamCancelTask) reads it, under the name
// StreamConnection: its push observer, its frame writer (OkHttp's own Http2Writer, whose reset it hands on to) and the
// ids of the pushed streams still pending.
package unnamed;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Writer;
import okhttp3.internal.http2.PushObserver;

public final class StreamConnection {
    public final PushObserver observer;
    public final Writer writer;
    public final Set<Integer> streams = new LinkedHashSet<>();

    public StreamConnection(PushObserver observer, Http2Writer writer) {
        this.observer = observer;
        this.writer = new Writer(writer);
    }

    /** The connection's frame writer. */
    public static final class Writer {
        public final Http2Writer frames;

        public Writer(Http2Writer frames) {
            this.frames = frames;
        }

        /** Writes a RST_STREAM frame ending the stream with the given code. */
        public void resetStream(int streamId, ErrorCode errorCode) throws IOException {
            frames.rstStream(streamId, errorCode);
        }
    }
}
