// Stand-in: Media3's SequenceableLoader under its own name, its methods under the short names the periods give them:
// c the buffered position, p the next load position (Long.MIN_VALUE at the end), n continue loading, d whether loading,
// t re-evaluate the buffer.
package unnamed;

public interface SequenceableLoader {
    long c();

    long p();

    boolean n(LoadingInfo loadingInfo);

    boolean d();

    void t(long positionUs);
}
