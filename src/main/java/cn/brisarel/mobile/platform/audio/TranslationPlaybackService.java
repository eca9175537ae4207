/*
 * Runs a foreground service that owns the translation audio player and its media session, and
 * keeps the playback notification in step with the app's playback store. onCreate builds the
 * player and session, binds the app's playback controller and launches two state coroutines on the
 * main-thread scope. onStartCommand accepts play, pause and stop intents only when the snapshot,
 * extras and controller state all agree. onDestroy releases the session, the player and the scope
 * before leaving the foreground. The foregroundActive flag is shared by every method that enters
 * or leaves the foreground, so each one updates it.
 */
package cn.brisarel.mobile.platform.audio;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Build;
import android.util.TypedValue;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import cn.brisarel.mobile.BrisarelApplication;

import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.AnalyticsHub;
import unnamed.AppBootstrap;
import unnamed.ArrayUtils;
import unnamed.AudioAttrs;
import unnamed.BandwidthTracker;
import unnamed.BaseService;
import unnamed.BrowserKey;
import unnamed.Captions;
import unnamed.Checks2;
import unnamed.CollectionUtils;
import unnamed.ControllerBinding;
import unnamed.CoroutineBuilders;
import unnamed.CoroutineUtils;
import unnamed.DeferredJob;
import unnamed.DeviceIdListenerHolder;
import unnamed.DisplayBoundImageLoader;
import unnamed.EmptyLists;
import unnamed.EnumIterator;
import unnamed.ErrorEvent;
import unnamed.ExtractorConfig;
import unnamed.FactorySupplier;
import unnamed.FailedResult;
import unnamed.ForegroundHelper;
import unnamed.HandlerWrapper;
import unnamed.ImageLoader;
import unnamed.ImageLoaderBuilder;
import unnamed.ListenerHolder;
import unnamed.Logger;
import unnamed.Equality;
import unnamed.ModuleRegistry;
import unnamed.PlatformPlaybackSnapshot;
import unnamed.PlaybackLoop;
import unnamed.PlaybackNotifier;
import unnamed.PlaybackSource;
import unnamed.PlaybackState;
import unnamed.TextRequest;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.PlatformPlaybackStatus;
import unnamed.PlaybackStateCoroutine;
import unnamed.PlaybackStore;
import unnamed.PlayerAttachment;
import unnamed.PlayerBuilder;
import unnamed.PlayerCallback;
import unnamed.PlayerListener;
import unnamed.PlayerSnapshot;
import unnamed.PlayerState;
import unnamed.Preconditions;
import unnamed.ReleaseTask;
import unnamed.Requirements;
import unnamed.ResizingImageLoader;
import unnamed.ContextSourceFactory;
import unnamed.SessionBuilder;
import unnamed.SessionDefaults;
import unnamed.SystemLocales;
import unnamed.SizeLimits;
import unnamed.SizedImageLoader;
import unnamed.SourceFactory;
import unnamed.Tags;
import unnamed.PlaybackAssetSource;
import unnamed.TranslationPlaybackController;
import unnamed.UpstreamFactory;
import unnamed.WaitCondition;
import unnamed.WrappedImageLoader;

/**
 * Foreground service that hosts the translation audio player and its media session, and posts the
 * playback notification.
 */
public final class TranslationPlaybackService extends BaseService {
    public static final String ACTION_PLAY = "cn.brisarel.mobile.playback.PLAY";
    public static final String ACTION_PAUSE = "cn.brisarel.mobile.playback.PAUSE";
    public static final String ACTION_STOP = "cn.brisarel.mobile.playback.STOP";

    /**
     * Intents whose action is not in this set make onStartCommand stop the service instead of
     * handling a command.
     */
    public static final Set<String> PLAYBACK_ACTIONS = ArrayUtils.setOf(
            ACTION_PLAY,
            ACTION_PAUSE,
            ACTION_STOP
    );
    /**
     * Phases in which updateNotification leaves the current notification as it is.
     */
    public static final Set<PlatformPlaybackStatus> TERMINAL_STATES = ArrayUtils.setOf(
            PlatformPlaybackStatus.IDLE,
            PlatformPlaybackStatus.COMPLETED
    );

    /**
     * Coroutine scope on the immediate main dispatcher with its own job, so launched work runs on
     * the main thread and ends when onDestroy cancels the scope.
     */
    public final CoroutineScope scope =
            CoroutineUtils.newScope(Preconditions.newJob().plus(Dispatchers.getMain().getImmediate()));
    /**
     * Null when the Application is not a BrisarelApplication; every use of app is guarded for that
     * case.
     */
    public BrisarelApplication app;
    public PlayerState exoPlayer;
    public BrowserKey mediaSession;
    public ControllerBinding playbackController;
    public PlaybackNotifier notificationHelper;
    public List queue = EmptyLists.EMPTY;
    public DeferredJob updateJob;
    public Long lastGeneration;
    /**
     * True between a startForeground call and the matching stopForeground, so stopForeground is
     * only called while the service is in the foreground.
     */
    public boolean foregroundActive;

    @Override
    public final void onCreate() {
        super.onCreate();
        Application application = getApplication();
        this.app = application instanceof BrisarelApplication ? (BrisarelApplication) application : null;
        notificationHelper = new PlaybackNotifier(this, app);
        // Enters the foreground right away with a placeholder, before the player and session are
        // built; later notifications reuse the same id 4201 and replace it.
        startForeground(4201, notificationHelper.buildPlaceholderNotification());
        foregroundActive = true;

        // Without the app, a context-based factory supplies playback data instead of the app's
        // asset source.
        UpstreamFactory trustManager = app != null
                ? new PlaybackAssetSource(app)
                : new ContextSourceFactory(this);
        PlayerBuilder builder = new PlayerBuilder(this);
        SourceFactory sourceFactory = new SourceFactory(trustManager, new ExtractorConfig());
        // Each builder setter is preceded by a check that build has not happened; buildCalled is
        // set only once all options are in place, so the builder cannot be changed after the
        // player is made from it.
        Preconditions.checkState(!builder.buildCalled);
        builder.mediaSourceFactorySupplier = new FactorySupplier(2, sourceFactory);
        Preconditions.checkState(!builder.buildCalled);
        builder.audioAttributes = AudioAttrs.DEFAULT;
        builder.handleAudioFocus = true;
        Preconditions.checkState(!builder.buildCalled);
        builder.handleBecomingNoisy = true;
        Preconditions.checkState(!builder.buildCalled);
        builder.buildCalled = true;
        this.exoPlayer = new PlayerState(builder);

        SessionBuilder sessionBuilder = new SessionBuilder(this, exoPlayer);
        Preconditions.checkState(!sessionBuilder.built);
        sessionBuilder.built = true;

        // Limits the size of artwork bitmaps loaded for the media session.
        int maxBitmapSize = SessionDefaults.maxBitmapSize.get();
        int sdkInt = Build.VERSION.SDK_INT;
        Context context = sessionBuilder.context;
        // Below API 27 the bitmap limit is raised to at least 320 dp in pixels; at a density of
        // 3.0 that is 960 px, so a default smaller than 960 becomes 960.
        if (sdkInt < 27) {
            maxBitmapSize = Math.max(maxBitmapSize,
                    (int) TypedValue.applyDimension(1, 320.0F, context.getResources().getDisplayMetrics()));
        }
        // A supplied loader is wrapped so it resizes to the limit; otherwise a new loader is built
        // with the limit as its maximum size.
        ImageLoader loader = sessionBuilder.imageLoader;
        if (loader == null) {
            ImageLoaderBuilder loaderBuilder = new ImageLoaderBuilder(context, 0);
            loaderBuilder.maxSize = maxBitmapSize;
            loaderBuilder.built = true;
            sessionBuilder.imageLoader = new SizedImageLoader(loaderBuilder);
        } else {
            sessionBuilder.imageLoader = new ResizingImageLoader(maxBitmapSize, 10, loader);
        }
        // On API 29 only, the loader is also bounded by limits derived from the display, cached in
        // a static reference so they are measured once per process.
        if (sdkInt == 29) {
            ImageLoader currentLoader = sessionBuilder.imageLoader;
            AtomicReference cache = SessionBuilder.sizeLimitsCache;
            SizeLimits limits = (SizeLimits) cache.get();
            if (limits == null) {
                Display defaultDisplay = context.getSystemService(WindowManager.class).getDefaultDisplay();
                Point size = new Point();
                defaultDisplay.getSize(size);
                Point realSize = new Point();
                defaultDisplay.getRealSize(realSize);
                int realHeight = realSize.y;
                int realWidth = realSize.x;
                // Swaps the real dimensions and subtracts the decor insets to get the other
                // orientation's usable size. For example, size 1080x2280 and real size 1080x2400
                // give rotated 2400x960, so max is max(180, 380) = 380 and rotatedMax is max(400,
                // 160) = 400.
                int rotatedWidth = realHeight - (realWidth - size.x);
                int rotatedHeight = realWidth - (realHeight - size.y);
                Point rotatedSize = new Point(rotatedWidth, rotatedHeight);
                int max = Math.max(size.x / 6, size.y / 6);
                int rotatedMax = Math.max(rotatedSize.x / 6, rotatedSize.y / 6);
                int[] maxSizes = {max, rotatedMax};
                limits = new SizeLimits(maxSizes);
                cache.set(limits);
            }
            sessionBuilder.imageLoader = new DisplayBoundImageLoader(22, currentLoader, limits);
        }
        // Whichever loader the steps above chose, it is wrapped last before being handed to the
        // session.
        sessionBuilder.imageLoader = new WrappedImageLoader(9, sessionBuilder.imageLoader);

        mediaSession = new BrowserKey(sessionBuilder.context, sessionBuilder.id, sessionBuilder.player,
                sessionBuilder.layout, sessionBuilder.buttonPreferences, sessionBuilder.itemButtons,
                sessionBuilder.callback, sessionBuilder.tokenExtras, sessionBuilder.sessionExtras,
                sessionBuilder.imageLoader, sessionBuilder.playIfSuppressed, sessionBuilder.periodicUpdates);
        // The listener is added after the session exists, so the service sees player events from
        // then on.
        exoPlayer.listeners.add(new PlayerListener(this));

        // A present app must hold a playback controller; if it does not, creation fails instead of
        // running without one.
        if (app != null) {
            AppBootstrap snapshotSource = new AppBootstrap(app, 2);
            TranslationPlaybackController controller = app.getAppState().playbackController;
            if (controller != null) {
                // The binding pairs a snapshot source with the controller; onStartCommand reads
                // both to check commands.
                playbackController = new ControllerBinding(snapshotSource, controller);
                CoroutineBuilders.launchAsyncStateWithDefaults(scope, null, null, new PlaybackStateCoroutine(app, this, null, 0), 3);
                CoroutineBuilders.launchAsyncStateWithDefaults(scope, null, null, new PlaybackStateCoroutine(app, this, null, 1), 3);
                return;
            }
            Requirements.fail("Required value was null.");
        }
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // A null intent, an unknown action or a missing snapshot all end the same way: stopIfIdle
        // and START_NOT_STICKY, so the system does not restart the service for them.
        if (intent == null) {
            stopIfIdle(startId);
            return START_NOT_STICKY;
        }
        String action = intent.getAction();
        if (!CollectionUtils.contains(PLAYBACK_ACTIONS, action)) {
            stopIfIdle(startId);
            return START_NOT_STICKY;
        }
        PlatformPlaybackSnapshot snapshot = null;
        if (app != null) {
            PlaybackStore store = app.getPlaybackStore();
            if (store != null) {
                snapshot = store.state.getValue();
            }
        }
        if (snapshot == null) {
            stopIfIdle(startId);
            return START_NOT_STICKY;
        }

        // Enters the foreground with a notification built from the current snapshot before any
        // command is applied; API 29 and later go through ForegroundHelper.
        if (notificationHelper != null) {
            Notification notification = notificationHelper.buildPlaybackNotification(snapshot);
            if (Build.VERSION.SDK_INT >= 29) {
                ForegroundHelper.start(this, notification);
            } else {
                startForeground(4201, notification);
            }
            foregroundActive = true;
        }

        // Applies the command only when request_id, generation and source match the current
        // snapshot and the request id is a version 4 UUID.
        if (playbackController != null) {
            String extraId = intent.getStringExtra("request_id");
            // A missing generation extra reads as -1, which then has to match current.generation
            // for the command to proceed.
            long extraGen = intent.getLongExtra("generation", -1L);
            String extraSourceName = intent.getStringExtra("playback_source");
            PlaybackSource extraSource = null;
            // Matches the source extra against the enum names exactly; an unknown name leaves
            // extraSource null, and it then has to equal current.source.
            if (extraSourceName != null) {
                EnumIterator it = Checks2.iterator(PlaybackSource.entries, PlaybackSource.entries);
                while (it.hasNext()) {
                    PlaybackSource v = (PlaybackSource) it.next();
                    if (Equality.equalsNullSafe(v.name(), extraSourceName)) {
                        extraSource = v;
                        break;
                    }
                }
            }
            TranslationPlaybackController controller = (TranslationPlaybackController) playbackController.controller;
            StateFlow state = controller.getState();
            PlatformPlaybackSnapshot current = (PlatformPlaybackSnapshot) ((AppBootstrap) playbackController.snapshotSource).get();
            // All three extras must match the snapshot source's current request; an intent left
            // over from an older request or generation is ignored.
            if (current != null && Equality.equalsNullSafe(extraId, current.requestId)
                    && extraGen == current.generation && extraSource == current.source) {
                UUID requestUuid;
                if (extraId != null) {
                    Object parsed;
                    try {
                        // A parse failure becomes a FailedResult and then a null UUID, so
                        // malformed ids skip the command instead of throwing.
                        parsed = UUID.fromString(extraId);
                    } catch (Throwable e) {
                        parsed = new FailedResult(e);
                    }
                    requestUuid = (UUID) (parsed instanceof FailedResult ? null : parsed);
                } else {
                    requestUuid = null;
                }
                // Round-tripping through toString demands the canonical lowercase form: an
                // uppercase id parses but prints in lowercase, fails the equality and is ignored.
                if (requestUuid != null && requestUuid.version() == 4
                        && Equality.equalsNullSafe(requestUuid.toString(), extraId) && action != null) {
                    // Each action checks the controller's live state again: pause only while
                    // Playing, play only while Paused and stop only with a current request, each
                    // in the same generation as the intent.
                    if (action.equals(ACTION_PAUSE)) {
                        Object value = state.getValue();
                        PlaybackState.Playing playing = value instanceof PlaybackState.Playing ? (PlaybackState.Playing) value : null;
                        if (playing != null && playing.request.generation == extraGen) {
                            controller.pausePlayback(playing);
                        }
                    } else if (action.equals(ACTION_STOP)) {
                        TextRequest session = controller.currentRequest();
                        if (session != null && session.generation == extraGen) {
                            controller.stop();
                        }
                    } else if (action.equals(ACTION_PLAY)) {
                        Object value = state.getValue();
                        PlaybackState.Paused paused = value instanceof PlaybackState.Paused ? (PlaybackState.Paused) value : null;
                        if (paused != null && paused.request.generation == extraGen) {
                            controller.resumePlayback(paused);
                        }
                    }
                }
            }
        }
        // Every handled command also returns START_NOT_STICKY, so a killed service is not
        // recreated with a null intent.
        return START_NOT_STICKY;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (app != null) {
            // Pushes the current system language tags into the app's locale configuration before
            // the notification is rebuilt from the snapshot.
            app.getAppState().localeConfig.update(SystemLocales.getSystemLanguageTags());
        }
        updateNotification();
    }

    @Override
    public final void onDestroy() {
        // The update job and the scope are cancelled first, so no coroutine touches the player or
        // session while they are released below.
        if (updateJob != null) updateJob.cancel(null);
        CoroutineUtils.cancelScope(scope, null);
        if (mediaSession != null) {
            try {
                // The session id is removed from the shared registry under its lock before
                // release; any exception from this step is swallowed so the player is still
                // released.
                synchronized (BrowserKey.LOCK) {
                    BrowserKey.SESSIONS.remove(mediaSession.impl.id);
                }
                mediaSession.impl.release();
            } catch (Exception ignored) {}
        }
        if (exoPlayer != null) {
            StringBuilder builder = new StringBuilder("Release ")
                    .append(Integer.toHexString(System.identityHashCode(exoPlayer))).append(" [AndroidXMedia3/1.10.1] [")
                    .append(Tags.deviceInfo).append("] [");
            String modules;
            synchronized (ModuleRegistry.class) {
                modules = ModuleRegistry.moduleNames;
            }
            Logger.info("ExoPlayerImpl", builder.append(modules).append("]").toString());
            // Player release runs in this order: check the thread, drop the noisy receiver, wake
            // and wifi locks, the device-id listener (API 34+), and the attachment's pending
            // messages and callback, then release the playback thread.
            exoPlayer.verifyThread();
            exoPlayer.noisyReceiver.setEnabled(false);
            exoPlayer.wakeLock.setStayAwake(false);
            exoPlayer.wifiLock.setStayAwake(false);
            DeviceIdListenerHolder deviceIdHolder = exoPlayer.deviceIdHolder;
            if (deviceIdHolder != null && Build.VERSION.SDK_INT >= 34) {
                Context context = (Context) deviceIdHolder.contextRef.get();
                if (context != null) {
                    context.unregisterDeviceIdChangeListener(deviceIdHolder.listener);
                }
            }
            PlayerAttachment attachment = exoPlayer.attachment;
            ((HandlerWrapper) attachment.handler).handler.removeCallbacksAndMessages(null);
            ((PlayerState) attachment.player).removeCallback((PlayerCallback) attachment.callback);

            // Asks the playback thread to release and waits up to its timeout.
            PlaybackLoop playbackLoop = exoPlayer.playbackLoop;
            boolean releasedInTime;
            // The released flag is set before the message is sent, so a second pass skips it; a
            // loop that is already released or whose thread is dead counts as released in time.
            if (!playbackLoop.released && playbackLoop.looper.getThread().isAlive()) {
                playbackLoop.released = true;
                WaitCondition condition = new WaitCondition(playbackLoop.clock);
                playbackLoop.messageHandler.obtainMessage(7, condition).sendToTarget();
                releasedInTime = condition.blockUntilOpened(playbackLoop.releaseTimeoutMs);
            } else {
                releasedInTime = true;
            }
            // If the playback thread did not confirm release within releaseTimeoutMs, an error
            // event goes to listeners before they are released.
            if (!releasedInTime) {
                exoPlayer.listeners.sendEvent(10, new ErrorEvent(20));
            }
            exoPlayer.listeners.release();
            exoPlayer.eventHandler.handler.removeCallbacksAndMessages(null);

            BandwidthTracker bandwidthTracker = exoPlayer.bandwidthTracker;
            AnalyticsHub analytics = exoPlayer.analytics;
            CopyOnWriteArrayList listeners = (CopyOnWriteArrayList) bandwidthTracker.eventDispatcher.listeners;
            // Removing from a CopyOnWriteArrayList while iterating is allowed because the iterator
            // walks a snapshot; each holder for the analytics listener is marked released and
            // dropped.
            for (ListenerHolder holder : (CopyOnWriteArrayList<ListenerHolder>) listeners) {
                if (holder.listener == analytics) {
                    holder.released = true;
                    listeners.remove(holder);
                }
            }

            PlayerSnapshot snapshot = exoPlayer.snapshot;
            // The final snapshot is woken from offload sleep if needed, moved to a new playback
            // state and period, and its buffered position set to the current position with zero
            // total buffered.
            if (snapshot.offloadSleeping) {
                exoPlayer.snapshot = snapshot.awake();
            }
            PlayerSnapshot idleSnapshot = PlayerState.withPlaybackState(exoPlayer.snapshot, 1);
            exoPlayer.snapshot = idleSnapshot;
            PlayerSnapshot resetSnapshot = idleSnapshot.withPeriod(idleSnapshot.periodId);
            exoPlayer.snapshot = resetSnapshot;
            resetSnapshot.bufferedPosition = resetSnapshot.position;
            exoPlayer.snapshot.totalBuffered = 0L;

            AnalyticsHub analyticsHub = exoPlayer.analytics;
            HandlerWrapper handler = analyticsHub.handler;
            // Analytics release is posted to its own handler instead of run here.
            handler.post(new ReleaseTask(17, analyticsHub));
            exoPlayer.detachSurface();
            // Only a surface the player owns is released here; its field is then cleared.
            Surface surface = exoPlayer.ownedSurface;
            if (surface != null) {
                surface.release();
                exoPlayer.ownedSurface = null;
            }
            exoPlayer.currentCaptions = Captions.EMPTY;
            exoPlayer.released = true;
        }
        // Leaves the foreground and removes the notification only if the service is still in it.
        if (foregroundActive) {
            stopForeground(STOP_FOREGROUND_REMOVE);
            foregroundActive = false;
        }
        super.onDestroy();
    }

    public final void updateNotification() {
        PlatformPlaybackSnapshot snapshot = null;
        if (app != null) {
            PlaybackStore store = app.getPlaybackStore();
            if (store != null) {
                snapshot = store.state.getValue();
            }
        }
        // Nothing is posted without a snapshot or outside the foreground, so this never puts a
        // notification up after the service has left the foreground.
        if (snapshot == null || !foregroundActive) {
            return;
        }
        // For IDLE or COMPLETED the notification stays as it was instead of being rebuilt.
        if (TERMINAL_STATES.contains(snapshot.phase)) {
            return;
        }
        if (notificationHelper != null) {
            Notification notification = notificationHelper.buildPlaybackNotification(snapshot);
            NotificationManager nm = getSystemService(NotificationManager.class);
            // Uses id 4201, so it replaces the foreground notification in place.
            nm.notify(4201, notification);
        }
    }

    /**
     * Entering the foreground first meets the startForeground requirement for a service started in
     * the foreground before it stops. stopSelf(startId) stops the service only if startId is the
     * latest start request, so a newer command keeps it running.
     */
    public final void stopIfIdle(int startId) {
        // Enters the foreground with the placeholder, then leaves it and stops the service.
        Notification placeholder = null;
        if (notificationHelper != null) {
            placeholder = notificationHelper.buildPlaceholderNotification();
        }
        if (placeholder != null) {
            startForeground(4201, placeholder);
            foregroundActive = true;
        }
        if (foregroundActive) {
            stopForeground(STOP_FOREGROUND_REMOVE);
            foregroundActive = false;
        }
        stopSelf(startId);
    }
}
