// Stand-in: Media3's SequenceableLoader under its short name (SequenceableLoader is it under another): c the buffered
// position, p the next load position, n continue loading, d whether loading, t re-evaluate the buffer.
package unnamed;

public interface lm6 {
    long c();

    long p();

    boolean n(e94 loadingInfo);

    boolean d();

    void t(long positionUs);
}
