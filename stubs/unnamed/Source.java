// Stand-in for Okio's Source under its renamed name: a real okio.Source whose read takes the renamed Buffer2.
package unnamed;

public interface Source extends okio.Source {
    long read(Buffer2 sink, long byteCount);

    @Override
    default long read(okio.Buffer sink, long byteCount) {
        return read(new Buffer2(sink), byteCount);
    }

    @Override
    Timeout timeout();

    @Override
    void close();
}
