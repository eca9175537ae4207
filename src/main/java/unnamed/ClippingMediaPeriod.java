package unnamed;

/**
 * Wraps a MediaPeriod and clamps the positions it reports to startUs and, unless endUs is
 * Long.MIN_VALUE, to endUs. Streams handed out are ClippingSampleStream wrappers around the
 * wrapped period's streams.
 */
public final class ClippingMediaPeriod implements MediaPeriod, MediaPeriodCallback {

  public final MediaPeriod mediaPeriod;

  public MediaPeriodCallback callback;
  public ClippingSampleStream[] sampleStreams;
  public long pendingInitialDiscontinuityUs;
  public long lastDiscontinuityUs;

  /** The start time of the clipped section in microseconds. */
  public long startUs;
  /** The end time of the clipped section in microseconds, or {@link Long#MIN_VALUE} for no end. */
  public long endUs;

  /** The error causing clipping to fail, or null. */
  public ClippingError pendingError;

  /**
   * Creates a new clipping media period that wraps the specified {@link MediaPeriod}.
   *
   * @param mediaPeriod The media period to clip.
   * @param enableInitialDiscontinuity Whether the initial discontinuity should be enabled.
   * @param startUs The start time of the clipped media period in microseconds.
   * @param endUs The end time of the clipped media period in microseconds, or {@link
   *     Long#MIN_VALUE} for no end.
   * @param unused Not used.
   */
  public ClippingMediaPeriod(
      MediaPeriod mediaPeriod, boolean enableInitialDiscontinuity, long startUs, long endUs, int unused) {
    this.mediaPeriod = mediaPeriod;
    sampleStreams = new ClippingSampleStream[0];
    // -9223372036854775807L is the value hasPendingInitialDiscontinuity treats as none, distinct
    // from Long.MIN_VALUE. With enableInitialDiscontinuity, a discontinuity at startUs starts out
    // pending.
    pendingInitialDiscontinuityUs = enableInitialDiscontinuity ? startUs : -9223372036854775807L;
    lastDiscontinuityUs = -9223372036854775807L;
    this.startUs = startUs;
    this.endUs = endUs;
  }

  @Override
  public void l(MediaPeriodCallback callback, long positionUs) {
    // Stored before delegating, since onPrepared and onContinueLoadingRequested dereference it to
    // forward with this period as the source.
    this.callback = callback;
    mediaPeriod.l(/* callback= */ this, positionUs);
  }

  @Override
  public void g() {
    try {
      ClippingError pendingError = this.pendingError;
      if (pendingError != null) {
        throw pendingError;
      }
      mediaPeriod.g();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public TrackGroupArray m() {
    return mediaPeriod.m();
  }

  @Override
  public long b(
      TrackSelection[] selections,
      boolean[] mayRetainStreamFlags,
      SampleStream[] streams,
      boolean[] streamResetFlags,
      long positionUs) {
    // Entries of streams must be null or ClippingSampleStream, else the cast fails. The wrapped
    // period sees only their child streams.
    sampleStreams = new ClippingSampleStream[streams.length];
    SampleStream[] childStreams = new SampleStream[streams.length];
    for (int i = 0; i < streams.length; i++) {
      sampleStreams[i] = (ClippingSampleStream) streams[i];
      childStreams[i] = sampleStreams[i] != null ? sampleStreams[i].childStream : null;
    }
    long enablePositionUs =
        mediaPeriod.b(selections, mayRetainStreamFlags, childStreams, streamResetFlags, positionUs);
    // Never earlier than the requested position and never past endUs. For example, wrapped
    // 1,800,000 with position 2,000,000 and end 1,900,000 yields 1,900,000.
    long offsetEnablePositionUs = Math.max(enablePositionUs, positionUs);
    if (endUs != Long.MIN_VALUE) {
      offsetEnablePositionUs = Math.min(offsetEnablePositionUs, endUs);
    }
    // The initial discontinuity is kept unless the period starts at the requested position
    // (or at 0) with only sync-sample formats selected.
    boolean keepInitialDiscontinuity = false;
    if (hasPendingInitialDiscontinuity()) {
      if (enablePositionUs < positionUs) {
        keepInitialDiscontinuity = true;
      } else if (enablePositionUs != 0L) {
        for (TrackSelection selection : selections) {
          if (selection != null) {
            Format format = selection.h();
            if (!MimeTypes.allSamplesAreSyncSamples(format.o, format.k)) {
              keepInitialDiscontinuity = true;
              break;
            }
          }
        }
      }
    }
    pendingInitialDiscontinuityUs =
        keepInitialDiscontinuity ? offsetEnablePositionUs : -9223372036854775807L;
    for (int i = 0; i < streams.length; i++) {
      if (childStreams[i] == null) {
        sampleStreams[i] = null;
      } else if (sampleStreams[i] == null || sampleStreams[i].childStream != childStreams[i]) {
        sampleStreams[i] = new ClippingSampleStream(this, childStreams[i]);
      }
      streams[i] = sampleStreams[i];
    }
    return offsetEnablePositionUs;
  }

  @Override
  public boolean d() {
    return mediaPeriod.d();
  }

  @Override
  public long e(long positionUs, NonNegativeRange parameters) {
    // A position exactly at startUs is returned without asking the wrapped period.
    if (positionUs == startUs) {
      return this.startUs;
    }
    // Tolerances are bounded by 0 and the distance to each clip edge. For example, startUs
    // 1,000,000 and position 1,500,000 give a before-bound of 500,000. A new range is built only
    // if a value changes.
    long constrainedStartUs =
        Tags.constrainValue(parameters.start, 0L, positionUs - this.startUs);
    long constrainedEndUs =
        Tags.constrainValue(
            parameters.end,
            0L,
            this.endUs == Long.MIN_VALUE ? Long.MAX_VALUE : this.endUs - positionUs);
    if (constrainedStartUs != parameters.start
        || constrainedEndUs != parameters.end) {
      parameters = new NonNegativeRange(constrainedStartUs, constrainedEndUs);
    }
    return mediaPeriod.e(positionUs, parameters);
  }

  @Override
  public long h(long positionUs) {
    // A seek drops the pending initial discontinuity and clears every stream's sentEos flag before
    // delegating.
    pendingInitialDiscontinuityUs = -9223372036854775807L;
    for (ClippingSampleStream sampleStream : sampleStreams) {
      if (sampleStream != null) {
        sampleStream.sentEos = false;
      }
    }
    long offsetPositionUs = mediaPeriod.h(positionUs);
    offsetPositionUs = Math.max(offsetPositionUs, startUs);
    return endUs != Long.MIN_VALUE ? Math.min(offsetPositionUs, endUs) : offsetPositionUs;
  }

  @Override
  public void i(long positionUs) {
    mediaPeriod.i(positionUs);
  }

  public final boolean hasPendingInitialDiscontinuity() {
    return pendingInitialDiscontinuityUs != -9223372036854775807L;
  }

  @Override
  public long k() {
    if (hasPendingInitialDiscontinuity()) {
      long initialDiscontinuityPositionUs = pendingInitialDiscontinuityUs;
      pendingInitialDiscontinuityUs = -9223372036854775807L;
      // Set before the call below so that a wrapped discontinuity at the same clipped position is
      // suppressed as a duplicate.
      lastDiscontinuityUs = initialDiscontinuityPositionUs;
      // A discontinuity reported by the wrapped period right away takes precedence.
      long discontinuityUs = k();
      if (discontinuityUs != -9223372036854775807L) {
        return discontinuityUs;
      }
      return initialDiscontinuityPositionUs;
    }
    long discontinuityPositionUs = mediaPeriod.k();
    if (discontinuityPositionUs == -9223372036854775807L) {
      return -9223372036854775807L;
    }
    long offsetDiscontinuityPositionUs = Math.max(discontinuityPositionUs, this.startUs);
    if (endUs != Long.MIN_VALUE) {
      offsetDiscontinuityPositionUs = Math.min(offsetDiscontinuityPositionUs, endUs);
    }
    if (offsetDiscontinuityPositionUs == lastDiscontinuityUs) {
      // Don't report the same discontinuity twice.
      return -9223372036854775807L;
    }
    lastDiscontinuityUs = offsetDiscontinuityPositionUs;
    return offsetDiscontinuityPositionUs;
  }

  @Override
  public long c() {
    long bufferedPositionUs = mediaPeriod.c();
    // Long.MIN_VALUE is returned both when the wrapped period returns it and once buffering
    // reaches endUs; p() applies the same rule.
    if (bufferedPositionUs == Long.MIN_VALUE
        || (endUs != Long.MIN_VALUE && bufferedPositionUs >= endUs)) {
      return Long.MIN_VALUE;
    }
    return bufferedPositionUs;
  }

  @Override
  public long p() {
    long bufferedPositionUs = mediaPeriod.p();
    if (bufferedPositionUs == Long.MIN_VALUE
        || (endUs != Long.MIN_VALUE && bufferedPositionUs >= endUs)) {
      return Long.MIN_VALUE;
    }
    return bufferedPositionUs;
  }

  @Override
  public void t(long positionUs) {
    mediaPeriod.t(positionUs);
  }

  @Override
  public boolean n(LoadingInfo loadingInfo) {
    return mediaPeriod.n(loadingInfo);
  }

  // MediaPeriodCallback implementation.

  @Override
  public void onPrepared(MediaPeriod mediaPeriod) {
    if (pendingError != null) {
      return;
    }
    callback.onPrepared(this);
  }

  @Override
  public void onContinueLoadingRequested(SequenceableLoader source) {
    callback.onContinueLoadingRequested(this);
  }

  // Rethrows any throwable, checked or not, without wrapping it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
