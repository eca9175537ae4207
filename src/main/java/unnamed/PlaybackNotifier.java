/*
 * Builds the notifications for TranslationPlaybackService: a full playback notification from a
 * snapshot, and a plain placeholder. Each build first registers the notification channel. Text
 * comes from resources localized with the app's locale config when the application is present, or
 * from the service's own resources otherwise. Button actions are service PendingIntents carrying
 * the request id, generation and source. Tapping the body opens MainActivity only when
 * playbackDetailPendingIntent accepts the request.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import cn.brisarel.mobile.BrisarelApplication;
import cn.brisarel.mobile.MainActivity;
import cn.brisarel.mobile.platform.audio.TranslationPlaybackService;

import java.util.Set;
import java.util.UUID;

public final class PlaybackNotifier {
    /**
     * Phases in which the notification is marked ongoing, so the user cannot swipe it away; phases
     * outside this set leave it dismissable.
     */
    public static final Set ONGOING_STATES = Sets.toSet(new PlatformPlaybackStatus[]{PlatformPlaybackStatus.PREPARING, PlatformPlaybackStatus.PLAYING, PlatformPlaybackStatus.PAUSED, PlatformPlaybackStatus.FAILED});

    public final TranslationPlaybackService service;
    public final BrisarelApplication app;

    public PlaybackNotifier(TranslationPlaybackService service, BrisarelApplication app) {
        this.service = service;
        this.app = app;
    }

    public final Notification buildPlaybackNotification(PlatformPlaybackSnapshot snapshot) {
        PlaybackSource playbackSource = snapshot.source;
        String requestId = snapshot.requestId;
        long generation = snapshot.generation;
        createChannel();
        Notification.Builder builder = new Notification.Builder(this.service, "brisarel_translation_playback");
        PlatformPlaybackStatus phase = snapshot.phase;
        // Every phase other than PLAYING gets the play action, including PREPARING and FAILED.
        String toggleAction = phase == PlatformPlaybackStatus.PLAYING ? "cn.brisarel.mobile.playback.PAUSE" : "cn.brisarel.mobile.playback.PLAY";
        Bundles.fromExtras(new Extra[]{new Extra("request_id", requestId), new Extra("generation", generation), new Extra("playback_source", playbackSource.name())});
        // The toggle comes first and stop second, which sets the order of the buttons.
        Iterable actions = Sets.listOf(new String[]{toggleAction, "cn.brisarel.mobile.playback.STOP"});
        Notification.Builder titledBuilder = builder.setSmallIcon(2131230864).setContentTitle(getLocalizedResources().getString(2131690208));
        // These branches follow the declaration order of PlatformPlaybackStatus, so reordering its
        // constants changes the text. Ordinals 0 and 5 share one string, and ordinal 2 shows the
        // snapshot title.
        int ordinal = phase.ordinal();
        String contentText;
        if (ordinal == 0) {
            contentText = getLocalizedResources().getString(2131690202);
        } else if (ordinal == 1) {
            contentText = getLocalizedResources().getString(2131690206);
        } else if (ordinal == 2) {
            contentText = snapshot.title;
        } else if (ordinal == 3) {
            contentText = getLocalizedResources().getString(2131690204);
        } else if (ordinal == 4) {
            contentText = getLocalizedResources().getString(2131690201);
        } else if (ordinal == 5) {
            contentText = getLocalizedResources().getString(2131690202);
        } else {
            // An ordinal past 5 makes this method return null instead of a notification.
            Logger.unmatchedBranch();
            return null;
        }
        // The content intent is null when the request id or generation is rejected, and then
        // tapping the notification does nothing. setVisibility(1) is
        // Notification.VISIBILITY_PUBLIC, which shows the full content on the lock screen.
        titledBuilder.setContentText(contentText).setOnlyAlertOnce(true).setOngoing(ONGOING_STATES.contains(phase)).setCategory("transport").setVisibility(1).setContentIntent(playbackDetailPendingIntent(requestId, generation, playbackSource));
        for (String action : (Iterable<String>) actions) {
            // Each action string picks its icon and label: PLAY and PAUSE get matching media
            // icons, and anything else, here only STOP, gets the cancel icon and the stop label.
            builder.addAction(Equality.equalsNullSafe(action, "cn.brisarel.mobile.playback.PLAY") ? android.R.drawable.ic_media_play : Equality.equalsNullSafe(action, "cn.brisarel.mobile.playback.PAUSE") ? android.R.drawable.ic_media_pause : android.R.drawable.ic_menu_close_clear_cancel, Equality.equalsNullSafe(action, "cn.brisarel.mobile.playback.PLAY") ? getLocalizedResources().getString(2131690205) : Equality.equalsNullSafe(action, "cn.brisarel.mobile.playback.PAUSE") ? getLocalizedResources().getString(2131690203) : getLocalizedResources().getString(2131690207), pendingPlaybackAction(action, requestId, generation, playbackSource));
        }
        Notification notification = builder.build();
        return notification;
    }

    public final Notification buildPlaceholderNotification() {
        createChannel();
        // Uses the same text resource as ordinal 1 and is always ongoing, with no actions or
        // content intent.
        Notification notificationBuild = new Notification.Builder(this.service, "brisarel_translation_playback").setSmallIcon(2131230864).setContentTitle(getLocalizedResources().getString(2131690208)).setContentText(getLocalizedResources().getString(2131690206)).setOnlyAlertOnce(true).setOngoing(true).build();
        return notificationBuild;
    }

    public final void createChannel() {
        // Importance 2 is NotificationManager.IMPORTANCE_LOW, which shows without sound.
        // Registering an existing channel id again updates its name and description, so calling
        // this before every build keeps the localized names current.
        NotificationChannel notificationChannel = new NotificationChannel("brisarel_translation_playback", getLocalizedResources().getString(2131690199), 2);
        notificationChannel.setDescription(getLocalizedResources().getString(2131690200));
        notificationChannel.setShowBadge(false);
        ((NotificationManager) this.service.getSystemService(NotificationManager.class)).createNotificationChannel(notificationChannel);
    }

    public final Resources getLocalizedResources() {
        BrisarelApplication brisarelApplication = this.app;
        Context context = this.service;
        // Without the application object, text follows the service's own resources and not the
        // app's locale setting.
        if (brisarelApplication != null) {
            return LocalizedResources.createLocalizedResources(context, brisarelApplication.getAppState().localeConfig);
        }
        return context.getResources();
    }

    private PendingIntent pendingPlaybackAction(String action, String requestId, long generation, PlaybackSource playbackSource) {
        TranslationPlaybackService translationPlaybackService = this.service;
        int generationHash = Long.hashCode(generation);
        Intent intent = new Intent(translationPlaybackService, (Class<?>) TranslationPlaybackService.class).setAction(action).putExtra("request_id", requestId).putExtra("generation", generation).putExtra("playback_source", playbackSource.name());
        // The request code mixes the generation and the action, so play, pause and stop for one
        // generation stay distinct PendingIntents. For example, generation 7 gives 7*31 +
        // action.hashCode(), with int overflow wrapping. The flags 201326592 are
        // FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE.
        PendingIntent pendingIntent = PendingIntent.getService(translationPlaybackService, (generationHash * 31) + action.hashCode(), intent, 201326592);
        return pendingIntent;
    }

    // Only a valid version-4 UUID request id with a non-negative generation opens the playback detail.
    private PendingIntent playbackDetailPendingIntent(String requestId, long generation, PlaybackSource playbackSource) {
        Object parsed;
        BrisarelApplication brisarelApplication = this.app;
        if (brisarelApplication == null) {
            return null;
        }
        try {
            parsed = UUID.fromString(requestId);
        } catch (Throwable error) {
            // Any parse failure, including a null request id, becomes a FailureResult and is then
            // treated as no UUID.
            parsed = new FailureResult(error);
        }
        boolean failed = parsed instanceof FailureResult;
        Object obj = parsed;
        if (failed) {
            obj = null;
        }
        UUID uuid = (UUID) obj;
        // UUID.fromString also accepts non-canonical text, such as uppercase hex or short groups.
        // Comparing toString with the input rejects any request id that is not in lowercase
        // canonical form.
        if ((uuid == null || uuid.version() != 4 || !Equality.equalsNullSafe(uuid.toString(), requestId)) || generation < 0) {
            return null;
        }
        TranslationPlaybackService translationPlaybackService = this.service;
        Intent intent = new Intent(translationPlaybackService, (Class<?>) MainActivity.class).setAction("cn.brisarel.mobile.playback.OPEN").putExtra("request_id", requestId).putExtra("generation", generation).putExtra("playback_source", playbackSource.name());
        // The request code here is the generation hash alone; this intent targets an activity, not
        // the service.
        return PendingIntent.getActivity(translationPlaybackService, Long.hashCode(generation), intent, 201326592);
    }
}
