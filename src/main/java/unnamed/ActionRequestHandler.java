/*
 * Turns UI requests into side effects in one of two modes, fixed by the constructor that was used.
 * Mode 0 handles web-screen events by launching permission requests, a media picker or the app's
 * settings page. Mode 1 checks segment requests against the current playback, then sets a holder
 * value and navigates. The five Object fields are shared by both modes but hold different types in
 * each, so h casts them according to mode.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

public final class ActionRequestHandler implements ea2 {
    public final int mode;
    public final Object permissionRequester;
    public final Object consentRequester;
    public final Object navigatorHolder;
    public final Object webViewHolder;
    public final Object contextHolder;

    /**
     * Mode 0 takes two permission launchers, the audio recording view model, the media picker
     * launcher and a context for starting the settings screen.
     */
    public ActionRequestHandler(ActivityHost activityHost,  ActivityHost activityHost2,  AudioRecordingViewModel audioRecordingViewModel,  ActivityHost activityHost3,  Context context) {
        this.mode = 0;
        this.permissionRequester = activityHost;
        this.consentRequester = activityHost2;
        this.webViewHolder = audioRecordingViewModel;
        this.navigatorHolder = activityHost3;
        this.contextHolder = context;
    }

    /**
     * Mode 1 takes the playback controller, the router, the translation controller and two
     * holders: the first takes a history id and the second a legal-analysis segment id.
     */
    public ActionRequestHandler(
             TranslationPlaybackController translationPlaybackController,
             Router router,
             TranslationController translationController,
             ModifierHolder modifierHolder,
             ModifierHolder modifierHolder2) {
        this.mode = 1;
        this.permissionRequester = translationPlaybackController;
        this.consentRequester = router;
        this.navigatorHolder = translationController;
        this.webViewHolder = modifierHolder;
        this.contextHolder = modifierHolder2;
    }

    @Override
    public final  Object h( Object value,  ResumeHandle continuation) {
        PlatformPlaybackSnapshot returnValue = null;
        am7 unit = am7.a;
        if (this.mode != 0) {
            SegmentRequest request = (SegmentRequest) value;
            Router router = (Router) this.consentRequester;
            TranslationPlaybackController translationPlaybackController = (TranslationPlaybackController) this.permissionRequester;
            if (translationPlaybackController != null) {
                returnValue = translationPlaybackController.getPlatformPlayback().getValue();
            }
            String snapshotId = returnValue != null ? returnValue.requestId : null;
            String requesterId =  request.segmentId;
            PlaybackSource playbackSource =  request.source;
            // A request is acted on only while it still matches the platform playback: same id, a
            // generation equal to the request timestamp, and the same source. A stale request, for
            // example timestamp 4 while playback is at generation 5, does nothing, and h still
            // returns the unit value.
            if (Equality.equal(snapshotId, requesterId) && returnValue.generation == request.timestamp && returnValue.source == playbackSource) {
                translationPlaybackController.getClass();
                TextRequest translation = translationPlaybackController.currentRequest();
                String textSource = null;
                if (translation != null) {
                    TextSource translationSettings = translation.source;
                    // The current text request is kept only if it names the same segment id and
                    // timestamp; otherwise no subtitle id is taken and the History branch cannot
                    // be chosen.
                    if (!Equality.equal(translationSettings.id, requesterId) || translation.timestamp != request.timestamp) {
                        translation = null;
                    }
                    if (translation != null) {
                        TextSource translationTextSource = translation.source;
                        if (translationTextSource != null) {
                            textSource = translationTextSource.subtitleId;
                        }
                    }
                }
                // Precedence: a history entry (the source's history id) opens History, then a legal-analysis source opens that
                // route, and anything else opens the segment on the Translation tab.
                if (textSource != null) {
                    ((ModifierHolder) this.webViewHolder).setValue(textSource);
                    me4.g0(router, Tab.History);
                } else if (playbackSource == PlaybackSource.LEGAL_ANALYSIS) {
                    ((ModifierHolder) this.contextHolder).setValue(requesterId);
                    router.navigate("legal_analysis",  new NavigationBuilder(29));
                } else {
                    ((TranslationController) this.navigatorHolder).openSegment(requesterId);
                    me4.g0(router, Tab.Translation);
                }
            }
        } else {
            ComposeWebEvent event = (ComposeWebEvent) value;
            if (Equality.equal(event, RequestRecordAudio.INSTANCE)) {
                ((ActivityHost) this.permissionRequester).launch("android.permission.RECORD_AUDIO");
            } else if (Equality.equal(event, RequestNotifications.INSTANCE)) {
                // POST_NOTIFICATIONS is a runtime permission only from API 33; on older versions
                // the view model gets the result directly, with both flags true.
                if (Build.VERSION.SDK_INT >= 33) {
                    ((ActivityHost) this.consentRequester).launch("android.permission.POST_NOTIFICATIONS");
                } else {
                    ((AudioRecordingViewModel) this.webViewHolder).onPermissionResult(true, true);
                }
            } else if (Equality.equal(event, PickMediaFile.INSTANCE)) {
                ((ActivityHost) this.navigatorHolder).launch(new String[]{"audio/*", "video/mp4"});
            } else if (Equality.equal(event, OpenAppSettings.INSTANCE)) {
                Context context = (Context) this.contextHolder;
                // The package: URI built from the context's package name points the settings
                // screen at this app's details page.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", context.getPackageName(), null));
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which lets the activity start from a
                // context that may not be an Activity.
                intent.addFlags(268435456);
                context.startActivity(intent);
            } else {
                ag2.d();
                return null;
            }
        }
        // Every handled input returns the unit value, including mode-1 requests that did not
        // match; only an unrecognized web event returns null.
        return unit;
    }
}
