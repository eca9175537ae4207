package unnamed;

/**
 * A renamed lambda class: the image translation screen's consent effect (SharedUtils.renderImageTranslation), run each
 * time the session's consent phase changes. Once ready, the CAMERA permission is read again; in any other phase the
 * work started under the consent is dropped: the coordinator, renderer and photo selection reset, the picked image
 * and the open camera cleared, and a pending capture's uri handed to the save callback as the session cleanup does
 * (SessionCleanupAction). Written from its captures (the phases' readings are the ones chosen).
 */
public final class ImageTranslationConsentEffect implements zh2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    public final Object ninth;
    public final Object tenth;
    public final Object continuation;

    public ImageTranslationConsentEffect(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth, Object ninth, Object tenth, Object continuation) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.tenth = tenth;
        this.continuation = continuation;
    }

    @Override
    public Object u(Object p1, Object p2) {
        ConsentState consent = (ConsentState) ((cx4) sixth).getValue();
        if (consent.phase == ConsentStatus.Ready) {
            ((cx4) tenth).setValue(me4.I((android.content.Context) fifth, "android.permission.CAMERA") == 0);
            return am7.a;
        }
        ((RecordingCoordinator) first).reset();
        ((AnalyticsTracker) second).flush();
        ((PhotoSelectionController) third).reset();
        ((cx4) seventh).setValue(null);
        ((cx4) eighth).setValue(Boolean.FALSE);
        cx4 pending = (cx4) ninth;
        ImageHolder capture = (ImageHolder) pending.getValue();
        if (capture != null && capture.uri != null) {
            ((lh2) fourth).b(capture.uri);
        }
        pending.setValue(null);
        return am7.a;
    }
}
