// Stand-in for Okio's Sink under its renamed name: a real okio.Sink whose write takes the renamed Buffer2.
package unnamed;

public interface Sink extends okio.Sink {
    void write(Buffer2 source, long byteCount);

    @Override
    default void write(okio.Buffer source, long byteCount) {
        write(new Buffer2(source), byteCount);
    }

    @Override
    Timeout timeout();

    @Override
    void flush();

    @Override
    void close();
}
