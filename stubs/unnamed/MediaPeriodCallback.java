// Stand-in: Media3's MediaPeriod.Callback under a renamed name: a period tells it it is prepared, or asks to continue loading.
package unnamed;

public interface MediaPeriodCallback {
    void onPrepared(MediaPeriod mediaPeriod);

    void onContinueLoadingRequested(SequenceableLoader source);
}
