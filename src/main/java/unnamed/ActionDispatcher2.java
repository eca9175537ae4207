/*
 * Runs one of five callbacks chosen by caseIndex, casting its six captured values and the call
 * argument to the types that branch expects. Case 0 passes each cell with its matching list entry
 * to hb0.b. Cases 1 and 3 launch a jk job on a d91 scope once a Uri arrives. Case 2 routes an
 * image input choice to the camera or the photo picker, and any other index handles a boolean
 * prompt result. Every branch returns am7.a except the unknown-ordinal path in case 2.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import java.util.List;

/**
 * Callback that runs one of several handlers on its argument, chosen by {@code caseIndex}.
 */
public final class ActionDispatcher2 implements lh2 {
    /**
     * Values 0 to 3 select their own branch; any other value, negative ones included, runs the
     * default branch.
     */
    public final int caseIndex;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;

    /**
     * What each argument means depends on caseIndex; a value of the wrong type only fails, with
     * ClassCastException, when b runs.
     */
    public ActionDispatcher2(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, int caseIndex) {
        super();
        this.caseIndex = caseIndex;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
    }

    @Override
    public final Object b(Object arg) {
        switch (this.caseIndex) {
            case 0: {
                Cell[] cells = (Cell[]) arg0;
                List list = (List) arg1;
                ie4 layoutScope = (ie4) arg2;
                IndexHolder firstRef = (IndexHolder) arg3;
                IndexHolder secondRef = (IndexHolder) arg4;
                ge4 owner = (ge4) arg5;
                rn5 builder = (rn5) arg;
                // index and position advance together, so the list needs at least as many entries
                // as there are cells or list.get throws IndexOutOfBoundsException.
                int length = cells.length;
                int index = 0;
                int position = 0;
                while (index < length) {
                    Cell cell = cells[index];
                    // A null cell fails here with NullPointerException before it reaches hb0.b.
                    cell.getClass();
                    hb0.b(builder, cell, (be4) list.get(position), layoutScope.getLayoutDirection(), firstRef.value, secondRef.value, owner.alignment);
                    ++index;
                    ++position;
                }
                return am7.a;
            }
            case 1: {
                d91 scope = (d91) arg0;
                Context context = (Context) arg1;
                fz3 useCase = (fz3) arg2;
                ReferenceViewModel viewModel = (ReferenceViewModel) arg3;
                ModifierHolder firstState = (ModifierHolder) arg4;
                ModifierHolder secondState = (ModifierHolder) arg5;
                Uri uri = (Uri) arg;
                // A null Uri launches nothing and still returns am7.a.
                if (uri != null) {
                    ComposeUtils3.launchAsyncStateWithDefaults(
                            scope,
                            null,
                            null,
                            new jk(context, uri, useCase, viewModel, firstState, secondState, null, 5),
                            3);
                }
                return am7.a;
            }
            case 2: {
                CaptureSession session = (CaptureSession) arg0;
                Context context = (Context) arg1;
                ActivityHost permissionHost = (ActivityHost) arg2;
                ActivityHost pickerHost = (ActivityHost) arg3;
                ModifierHolder cameraShown = (ModifierHolder) arg4;
                ModifierHolder cameraGranted = (ModifierHolder) arg5;
                ImageInputMode choice = (ImageInputMode) arg;
                choice.getClass();
                // Ordinal 0 takes the camera path when a session exists and the photo picker
                // otherwise; ordinal 1 always opens the picker; any other ordinal calls ag2.d()
                // and returns null.
                int value = choice.ordinal();
                if (value != 0) {
                    if (value != 1) {
                        ag2.d();
                        return null;
                    } else {
                        MediaUtils.configurePhotoPicker(pickerHost);
                    }
                } else if (session == null) {
                    MediaUtils.configurePhotoPicker(pickerHost);
                } else {
                    cameraShown.setValue(Boolean.TRUE);
                    // checkSelfPermission returns 0 for a granted permission, so this stores true
                    // only when the camera is already allowed; the request below runs only when it
                    // is not.
                    cameraGranted.setValue(context.checkSelfPermission("android.permission.CAMERA") == 0);
                    if (!((Boolean) cameraGranted.getValue())) {
                        permissionHost.c0("android.permission.CAMERA");
                    }
                }
                return am7.a;
            }
            case 3: {
                d91 scope = (d91) arg0;
                ModifierHolder pendingRequest = (ModifierHolder) arg1;
                aw6 screenState = (aw6) arg2;
                ModifierHolder savingState = (ModifierHolder) arg3;
                ModifierHolder reviewState = (ModifierHolder) arg4;
                Context context = (Context) arg5;

                Uri queueEntry = (Uri) arg;
                // The request is read before it is cleared below; its key wins, and the screen
                // state supplies the key only when there is no request or its key is null.
                PageSaveRequest request = (PageSaveRequest) pendingRequest.getValue();
                ReviewKey pageName = request != null ? request.key : null;
                if (pageName == null) {
                    pageName = ReviewHelper.L((ScreenState) screenState.getValue());
                }
                // Cleared even when the Uri is null, so a cancelled pick also drops the pending
                // request.
                pendingRequest.setValue(null);
                if (queueEntry != null) {
                    savingState.setValue(Boolean.TRUE);

                    reviewState.setValue(new ReviewState2(pageName, ReviewPageInfo.Saving));
                    // request may be null here when no save request was pending.
                    jk saveJob = new jk(request, context, queueEntry, pageName, reviewState, savingState, null, 7);
                    ComposeUtils3.launchAsyncStateWithDefaults(scope, null, g91.UNDISPATCHED, saveJob, 1);
                }
                return am7.a;
            }
            default: {
                SharedPreferences preferences = (SharedPreferences) arg0;
                ModifierHolder promptHandled = (ModifierHolder) arg1;
                ModifierHolder permissionDenied = (ModifierHolder) arg2;
                ModifierHolder pendingCard = (ModifierHolder) arg3;
                aw6 contentState = (ModifierHolder) arg4;
                TranslationPlaybackController playbackController = (TranslationPlaybackController) arg5;

                // Unboxing throws NullPointerException if the argument is null.
                boolean isPermissionOk = (Boolean) arg;
                promptHandled.setValue(Boolean.TRUE);
                // apply() updates the in-memory preferences at once and writes to disk
                // asynchronously.
                preferences.edit()
                        .putBoolean("notification_prompt_handled", true)
                        .apply();
                permissionDenied.setValue(!isPermissionOk);
                // Read and cleared together, so a stored card is played at most once; without both
                // content and a controller the card is dropped.
                TextLanguage skippedOrDeniedCard = (TextLanguage) pendingCard.getValue();
                pendingCard.setValue(null);

                if (skippedOrDeniedCard != null) {
                    TextSource content = (TextSource) contentState.getValue();
                    if (content != null && playbackController != null) {
                        playbackController.startPlayback(content, skippedOrDeniedCard);
                    }
                }

                return am7.a;
            }
        }
    }
}
