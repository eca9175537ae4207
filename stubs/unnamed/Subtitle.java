// Stand-in: Media3's Subtitle under the method names CeaCaptionSampleStream gives it: the index of the next event at or
// after a time (skipData), the event count (getTrackCount), an event's time (getTimestampUs) and the cues at a time
// (getSamples).
package unnamed;

import java.util.List;

public interface Subtitle {
    int skipData(long timeUs);

    int getTrackCount();

    long getTimestampUs(int index);

    List getSamples(long timeUs);
}
