/*
 * One callback object implements three listener interfaces, and kind, set by the constructor,
 * selects its behaviour. accept waits for a browse library result and sends it to the browser,
 * substituting an error result when the future was cancelled or failed. onUpdate forwards an item
 * request (kind 0) or a session event (any other kind) to a RemoteSessionCallback. onStateChanged
 * runs on the controller looper and recomputes tracks after a new item list (kind 2) or playlist
 * (kind 3), or handles a custom session command (other kinds), and then reports a result code
 * through a ResultRunnable listener.
 */
package unnamed;

import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;
import android.os.SystemClock;

import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public final class MediaResultCallback implements RemoteStateCallback, SessionUpdateListener, ControllerListener {
    /**
     * Selects the branch in onUpdate and onStateChanged, and the SessionCommand constructor fixes
     * it at 4.
     */
    public final int kind;
    /**
     * Its type depends on kind and on the method: BrowserInfo, ItemRequest, SessionEventPayload,
     * MediaItemUtil, List or SessionCommand.
     */
    public final Object payload;
    /**
     * Token passed back to the remote side with every result or event.
     */
    public final int index;

    /**
     * The bundle argument is ignored.
     */
    public MediaResultCallback(int index, SessionCommand payload, Bundle bundle) {
        this.kind = 4;
        this.index = index;
        this.payload = payload;
    }

    @Override
    public void accept(Object result) {
        BrowseResult libraryResult;
        BrowserInfo browser = (BrowserInfo) this.payload;
        int token = this.index;
        try {
            // Blocks until the future completes, and the future must hold a BrowseResult.
            libraryResult = (BrowseResult) ((PendingResultFuture) result).get();
            Preconditions.checkNotNull(libraryResult, "LibraryResult must not be null");
        } catch (CancellationException e3) {
            CoroutineDelayKt.logError("MediaSessionStub", "Library operation cancelled", e3);
            String str2 = BrowseResult.DEFAULT_MESSAGE;
            // A cancellation becomes error code 1 with a fixed message, stamped with the
            // elapsedRealtime clock.
            ResultError sessionError2 = new ResultError("no error message provided", 1, Bundle.EMPTY);
            long now2 = SystemClock.elapsedRealtime();
            int i2 = sessionError2.code;
            libraryResult = new BrowseResult(i2, now2, null, sessionError2, null, 4);
        } catch (ExecutionException | InterruptedException e2) {
            CoroutineDelayKt.logError("MediaSessionStub", "Library operation failed", e2);
            String str = BrowseResult.DEFAULT_MESSAGE;
            // An execution failure or an interrupt becomes error code -1 instead.
            ResultError sessionError = new ResultError("no error message provided", -1, Bundle.EMPTY);
            long now = SystemClock.elapsedRealtime();
            int i = sessionError.code;
            libraryResult = new BrowseResult(i, now, null, sessionError, null, 4);
        }
        try {
            BrowserCallbackStub browserCallbackStub = browser.browser;
            // A RemoteException while sending is only logged, so the browser simply gets no
            // result.
            browserCallbackStub.sendResult(token, libraryResult);
        } catch (RemoteException remoteException) {
            CoroutineDelayKt.logError("MediaSessionStub", "Failed to send result to browser " + browser, remoteException);
        }
    }

    @Override
    public void onUpdate(Object entry) {
        switch (this.kind) {
            case 0:
                // Kind 0 forwards the mediaId of the request together with index.
                ItemRequest request = (ItemRequest) this.payload;
                ((RemoteSessionCallback) entry).onItem(request.mediaId, this.index);
                return;
            default:
                // Any other kind treats payload as a SessionEventPayload.
                SessionEventPayload event = (SessionEventPayload) this.payload;
                int index = this.index;
                ((RemoteSessionCallback) entry).onEvent(index, event);
                return;
        }
    }

    @Override
    public void onStateChanged(ServiceRemote serviceRemote) {
        int i = this.kind;
        MainDispatcher mainDispatcher = MainDispatcher.INSTANCE;
        // Code reported for every path except a recognised dismiss command, which reports 0.
        int resultCode = -6;
        Object value = this.payload;
        int it = this.index;
        switch (i) {
            case 2:
                MediaItemUtil items = (MediaItemUtil) value;
                // If the remote is detached, nothing is updated and no result is sent.
                if (!serviceRemote.isAttached()) {
                    return;
                }
                // The old sets are kept so that the recomputed tracks can be compared with them.
                TrackSet prev = serviceRemote.trackSet;
                TrackSet set = serviceRemote.trackGroupSet;
                serviceRemote.itemList = MediaItemUtil.toItemList(items);
                // Tracks are derived from the new item list plus the current playlist, rules and
                // policy, and groups are then derived from those tracks.
                TrackSet trackSet = ServiceRemote.computeTracks(items, serviceRemote.playlistItems, serviceRemote.selectionRules, serviceRemote.overrideRules, serviceRemote.policy);
                serviceRemote.trackSet = trackSet;
                serviceRemote.trackGroupSet = ServiceRemote.computeGroups(trackSet, serviceRemote.playlistItems, serviceRemote.policy, serviceRemote.selectionRules, serviceRemote.overrideRules, serviceRemote.snapshot());
                boolean tracksEqual = trackSet.equals(prev);
                serviceRemote.trackGroupSet.equals(set);
                ControllerHolder holder = serviceRemote.holder;
                // Must run on the looper of the controller handler, or checkState fails.
                Preconditions.checkState(Looper.myLooper() == holder.handler.getLooper());
                ControllerImpl impl = holder.controller;
                // The result code is -6 whether or not the tracks changed.
                PendingResultFuture result = UiComposables.wrapNullable(new ResultWrapper(-6));
                // refresh runs only when the recomputed track set differs from the previous one.
                if (!tracksEqual) {
                    impl.refresh();
                }
                // The listener holds the remote, the future and the token, and runs with
                // MainDispatcher as its executor.
                result.addListener(new ResultRunnable(serviceRemote, result, it, 6), mainDispatcher);
                return;
            case 3:
                List list = (List) value;
                if (!serviceRemote.isAttached()) {
                    return;
                }
                TrackSet prev2 = serviceRemote.trackSet;
                TrackSet set2 = serviceRemote.trackGroupSet;
                // Same steps as kind 2, but the new list replaces playlistItems and the existing
                // itemList feeds computeTracks.
                serviceRemote.playlistItems = MediaItemUtil.toItemList(list);
                TrackSet trackSet2 = ServiceRemote.computeTracks(serviceRemote.itemList, list, serviceRemote.selectionRules, serviceRemote.overrideRules, serviceRemote.policy);
                serviceRemote.trackSet = trackSet2;
                serviceRemote.trackGroupSet = ServiceRemote.computeGroups(trackSet2, list, serviceRemote.policy, serviceRemote.selectionRules, serviceRemote.overrideRules, serviceRemote.snapshot());
                boolean tracksEqual2 = trackSet2.equals(prev2);
                serviceRemote.trackGroupSet.equals(set2);
                ControllerHolder holder2 = serviceRemote.holder;
                Preconditions.checkState(Looper.myLooper() == holder2.handler.getLooper());
                ControllerImpl impl2 = holder2.controller;
                PendingResultFuture future = UiComposables.wrapNullable(new ResultWrapper(-6));
                if (!tracksEqual2) {
                    impl2.refresh();
                }
                future.addListener(new ResultRunnable(serviceRemote, future, it, 6), mainDispatcher);
                return;
            default:
                SessionCommand command = (SessionCommand) value;
                ControllerHolder holder3 = serviceRemote.holder;
                if (!serviceRemote.isAttached()) {
                    return;
                }
                Preconditions.checkState(Looper.myLooper() == holder3.handler.getLooper());
                ControllerImpl controllerImpl = holder3.controller;
                // Only the notification-dismissed action marks the registry entry of the
                // controller as dismissed and changes the code to 0.
                if (command.customAction.equals("androidx.media3.session.NOTIFICATION_DISMISSED_EVENT_KEY")) {
                    SessionRegistry registry = controllerImpl.registry;
                    BrowserKey browserKey = controllerImpl.key;
                    ControllerEntry entry = (ControllerEntry) registry.entries.get(browserKey);
                    // A missing entry still yields code 0.
                    if (entry != null) {
                        entry.dismissed = true;
                    }
                    resultCode = 0;
                }
                PendingResultFuture future2 = UiComposables.wrapNullable(new ResultWrapper(resultCode));
                future2.addListener(new ResultRunnable(serviceRemote, future2, it, 6), mainDispatcher);
                return;
        }
    }

    /**
     * General form, where action becomes kind.
     */
    public MediaResultCallback(int token, int action, Object payload) {
        this.kind = action;
        this.payload = payload;
        this.index = token;
    }

    /**
     * The payload is a TrackSet, and the caller picks kind.
     */
    public MediaResultCallback(int index, TrackSet trackSet, int kind) {
        this.kind = kind;
        this.index = index;
        this.payload = trackSet;
    }
}
