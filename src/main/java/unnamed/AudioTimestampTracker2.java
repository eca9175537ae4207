package unnamed;

import android.media.AudioTrack;

/** Keeps the timestamp polling state for an {@link AudioTrack}. */
public final class AudioTimestampTracker2 {

  /** Current state, one of 0 to 4. */
  public int state;

  /** System time in microseconds at which state 0 was last entered. */
  public long initializeSystemTimeUs;

  /** Interval in microseconds that belongs to the current state. */
  public long sampleIntervalUs;

  public long lastPosition;

  public long lastPositionTimeUs;

  public long expectedTimeUs;

  public final my timestampSource;

  public final int sampleRate;

  public final vg audioStore;

  /**
   * Creates a new audio timestamp tracker.
   *
   * @param audioTrack An audio track to poll for timestamp information.
   * @param audioStore An audio store.
   */
  public AudioTimestampTracker2(AudioTrack audioTrack, vg audioStore) {
    timestampSource = new my(audioTrack);
    sampleRate = audioTrack.getSampleRate();
    this.audioStore = audioStore;
    // Starts in state 0, which clears the position fields and records the start time.
    setState(0);
  }

  /**
   * The state is stored before the switch runs. The poll interval is 10 ms in states 0 and 1, 10 s
   * in states 2 and 3, and 500 ms in state 4.
   */
  public final void setState(int state) {
    this.state = state;
    switch (state) {
      case 0:
        {
          lastPosition = 0;
          lastPositionTimeUs = -1;
          // Equals Long.MIN_VALUE + 1.
          expectedTimeUs = -9223372036854775807L;
          // Dividing nanoTime by 1000 gives microseconds, the unit of every Us field.
          initializeSystemTimeUs = System.nanoTime() / 1000;
          sampleIntervalUs = 10000;
          break;
        }
      case 1:
        {
          sampleIntervalUs = 10000;
          break;
        }
      case 2:
      case 3:
        {
          sampleIntervalUs = 10000000;
          break;
        }
      case 4:
        {
          sampleIntervalUs = 500000;
          break;
        }
      default:
        {
          l96.m();
          break;
        }
    }
  }
}
