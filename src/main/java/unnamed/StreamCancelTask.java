/*
 * Cancels a stream on a connection in a way chosen by kind. Kind 0 and the default kind send a
 * reset with ErrorCode.CANCEL through writer and then remove the stream from streams. Kind 1 only
 * removes it. Map changes happen while holding the connection's monitor.
 */
package unnamed;

import java.io.IOException;
import java.util.List;
import okhttp3.internal.http2.ErrorCode;

public final class StreamCancelTask implements Action {
    public final int kind;
    public final StreamConnection connection;
    public final int streamId;

    /**
     * Always creates kind 2, which takes the default branch.
     */
    public StreamCancelTask(StreamConnection connection, int streamId, List headers, boolean finished) {
        this.kind = 2;
        this.connection = connection;
        this.streamId = streamId;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                StreamConnection connection = this.connection;
                int streamId = this.streamId;
                // getClass() makes a null observer throw NullPointerException before any reset is
                // written.
                connection.observer.getClass();
                try {
                    // resetStream may throw IOException without declaring it
                    if (false) {
                        throw (IOException) null;
                    }
                    connection.writer.resetStream(streamId, ErrorCode.CANCEL);
                    // Removal runs only after resetStream succeeds. If it throws IOException, the
                    // stream stays in the map and the exception is swallowed.
                    synchronized (connection) {
                        connection.streams.remove(streamId);
                    }
                } catch (IOException e) {
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                StreamConnection connection = this.connection;
                int streamId = this.streamId;
                connection.observer.getClass();
                // Removes the stream without writing a reset, still under the connection lock.
                synchronized (connection) {
                    connection.streams.remove(streamId);
                }
                return UnitValue.INSTANCE;
            }
            default: {
                StreamConnection connection = this.connection;
                int streamId = this.streamId;
                connection.observer.getClass();
                try {
                    // resetStream may throw IOException without declaring it
                    if (false) {
                        throw (IOException) null;
                    }
                    connection.writer.resetStream(streamId, ErrorCode.CANCEL);
                    synchronized (connection) {
                        connection.streams.remove(streamId);
                    }
                } catch (IOException e) {
                }
                return UnitValue.INSTANCE;
            }
        }
    }

    /**
     * kind chooses the branch in get.
     */
    public StreamCancelTask(StreamConnection connection, int streamId, Object payload, int kind) {
        this.kind = kind;
        this.connection = connection;
        this.streamId = streamId;
    }
}
