package unnamed;

/**
 * A renamed lambda class: the image translation screen's disposable effect (SharedUtils.renderImageTranslation): while
 * the screen shows, a lifecycle observer on its owner resumes the feature session (its consent check) each time the
 * owner starts, and, on a screen that was already initialized, moves the page index on so the request and render
 * effects run again; when the screen leaves, SessionCleanupAction removes the observer and releases the session's parts.
 * Written from its captures and its result (the observer's events are the reading chosen).
 */
public final class ImageTranslationLifecycleEffect implements lh2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    public final Object ninth;

    public ImageTranslationLifecycleEffect(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth, Object ninth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
    }

    @Override
    public Object b(Object p1) {
        LifecycleOwner owner = (LifecycleOwner) first;
        FeatureSession session = (FeatureSession) fifth;
        boolean initialized = (Boolean) sixth;
        ui5 pageIndex = (ui5) seventh;
        v54 listener = (source, event) -> {
            if (event == LifecycleEvent.ON_START) {
                session.resume();
                if (initialized) {
                    pageIndex.h(pageIndex.g() + 1);
                }
            }
        };
        owner.getLifecycle().addObserver(listener);
        return new SessionCleanupAction(owner, listener, (RecordingCoordinator) second, (AnalyticsTracker) third,
                (PhotoSelectionController) fourth, session, (kotlin.jvm.functions.Function1) eighth, (ModifierHolder) ninth);
    }
}
