/*
 * Wraps an ei4 period and shifts every position by offsetUs. Values going in have the offset
 * subtracted and values coming out have it added, except sentinel results, which are returned as
 * they are. In l it registers itself as the wrapped period's callback and forwards those callbacks
 * to the stored caller with itself as the source, so l must run before a or f, which otherwise
 * throw NullPointerException. b unwraps OffsetSampleStream objects for the inner period and
 * rewraps what it returns.
 */
package unnamed;

/** Wraps a media period and forwards its calls, offsetting timestamps and positions by a defined offset. */
public final class OffsetMediaPeriod implements ei4, di4 {
    /**
     * Null until l stores it.
     */
    public di4 callback;
    public final ei4 mediaPeriod;
    public final long offsetUs;

    /**
     * @param mediaPeriod The period to wrap.
     * @param offsetUs The offset to apply, in microseconds.
     */
    public OffsetMediaPeriod(ei4 mediaPeriod, long offsetUs) {
        this.mediaPeriod = mediaPeriod;
        this.offsetUs = offsetUs;
    }

    @Override
    public final void a(ei4 mediaPeriod) {
        di4 callback = this.callback;
        callback.getClass();
        callback.a(this);
    }

    @Override
    public final long b(
            b62[] trackSelections,
            boolean[] mayRetainStreamFlags,
            ye6[] stream,
            boolean[] streamResetFlags,
            long positionUs) {
        // Each non-null entry must be an OffsetSampleStream, or the cast throws
        // ClassCastException.
        ye6[] underlyingStreams = new ye6[stream.length];
        for (int i = 0; i < stream.length; i++) {
            OffsetSampleStream offsetStream = (OffsetSampleStream) stream[i];
            underlyingStreams[i] = offsetStream != null ? offsetStream.X : null;
        }
        long trackSelectionPositionUs =
                mediaPeriod.b(
                        trackSelections,
                        mayRetainStreamFlags,
                        underlyingStreams,
                        streamResetFlags,
                        positionUs - offsetUs);
        // A slot whose inner stream was removed becomes null; an existing wrapper is kept when it
        // still holds the same inner stream, and a new one is made otherwise.
        for (int i = 0; i < stream.length; i++) {
            if (underlyingStreams[i] == null) {
                stream[i] = null;
            } else {
                ye6 oldStream = stream[i];
                if (oldStream == null || ((OffsetSampleStream) oldStream).X != underlyingStreams[i]) {
                    stream[i] = new OffsetSampleStream(underlyingStreams[i], offsetUs);
                }
            }
        }
        // Example: offsetUs 1,000,000 and positionUs 5,000,000 ask the inner period for 4,000,000;
        // if it returns 4,000,000, this returns 5,000,000.
        return trackSelectionPositionUs + offsetUs;
    }

    @Override
    public final long c() {
        long bufferedPositionUs = mediaPeriod.c();
        // Long.MIN_VALUE is passed through unshifted, since adding the offset would change the
        // marker.
        return bufferedPositionUs == Long.MIN_VALUE
                ? Long.MIN_VALUE
                : bufferedPositionUs + offsetUs;
    }

    @Override
    public final boolean d() {
        return mediaPeriod.d();
    }

    @Override
    public final long e(long positionUs, pi6 seekParameters) {
        return mediaPeriod.e(positionUs - offsetUs, seekParameters) + offsetUs;
    }

    @Override
    public final void f(lm6 source) {
        ei4 period = (ei4) source;
        di4 callback = this.callback;
        callback.getClass();
        callback.f(this);
    }

    @Override
    public final void g() {
        mediaPeriod.g();
    }

    @Override
    public final long h(long positionUs) {
        return mediaPeriod.h(positionUs - offsetUs) + offsetUs;
    }

    @Override
    public final void i(long positionUs) {
        mediaPeriod.i(positionUs - offsetUs);
    }

    @Override
    public final long k() {
        long discontinuityUs = mediaPeriod.k();
        // This special value also stays unshifted.
        return discontinuityUs == -9223372036854775807L ? -9223372036854775807L : discontinuityUs + offsetUs;
    }

    @Override
    public final void l(di4 callback, long positionUs) {
        this.callback = callback;
        // Registers this wrapper rather than the caller's callback, so the inner period's
        // callbacks come back through a and f.
        mediaPeriod.l(this, positionUs - offsetUs);
    }

    @Override
    public final gc7 m() {
        return mediaPeriod.m();
    }

    @Override
    public final boolean n(e94 loadingInfo) {
        // Copies the loading info with only the playback position shifted; fields b and c are
        // copied unchanged.
        d94 builder = new d94(0);
        long playbackPositionUs = loadingInfo.a;
        builder.b = loadingInfo.b;
        builder.c = loadingInfo.c;
        builder.a = playbackPositionUs - offsetUs;
        e94 offsetLoadingInfo = new e94(builder);
        return mediaPeriod.n(offsetLoadingInfo);
    }

    @Override
    public final long p() {
        long nextLoadPositionUs = mediaPeriod.p();
        return nextLoadPositionUs == Long.MIN_VALUE
                ? Long.MIN_VALUE
                : nextLoadPositionUs + offsetUs;
    }

    @Override
    public final void t(long positionUs) {
        mediaPeriod.t(positionUs - offsetUs);
    }
}
