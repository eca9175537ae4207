package unnamed;

import android.content.Intent;
import android.net.Uri;

import cn.brisarel.mobile.R;

/**
 * The voice input page (route translation/audio) over the recording view model's state, written from its caller
 * (ComposeContentLambda2's recording slot): the card asking for the cloud consent while a start waits on it, record (the microphone's permission asked through the view model), the
 * elapsed time while it records and its stop (a refused microphone: the way to the app's settings), the upload and transcription under way, then the transcript with its
 * apply (onSubmit: the text, and whether it is appended to the input shown, label), or the failure's text, each with its
 * cancel (onDismiss, as the first commit's result and error panels tag it); back is onBack. The gate state, the panel
 * options and the extra action are taken and not yet shown.
 */
public final class RecordingScreens {
    private RecordingScreens() {
    }

    /**
     * The card of an audio file shared with the app (held in shared until started or discarded), as ComposeLambdaWrapper
     * case 0 draws it (left out with that class): the voice processing consent's title, the file's name and length, its
     * body, then start (the consent checked, the file taken as the pick: checkConsent, resume) and discard.
     */
    public static void sharedAudioCard(AudioRecordingViewModel viewModel, ModifierHolder shared, sj2 composer) {
        SharedAudioItem item = shared == null ? null : (SharedAudioItem) shared.getValue();
        AudioInputState state = (AudioInputState) ConstantFlowFactory.collectAsState(viewModel.getUiState(), composer).getValue();
        if (item == null) {
            return;
        }
        composer.showText(CursorColumns.stringResource(R.string.audio_consent_title, composer));
        String length = item.duration == null ? null : String.format("%02d:%02d", item.duration / 60000L, item.duration / 1000L % 60L);
        String details = item.name == null ? length : length == null ? item.name : item.name + " \u00b7 " + length;
        if (details != null) {
            composer.showText(details, "audio_shared_details");
        }
        composer.showText(CursorColumns.stringResource(R.string.audio_consent_body, composer));
        composer.startButton("audio_shared_start", new Action() {
            @Override
            public Object invoke() {
                viewModel.checkConsent();
                // Without the cloud consent the file goes to the consent card, whose accept imports it.
                if (viewModel.getUiState().getValue().getStatus() == RecordingStatus.CONSENT) {
                    viewModel.pendingAction = new PendingUriAction(item.uri);
                    shared.setValue(null);
                    return am7.a;
                }
                viewModel.resume(item.uri);
                // Kept while the account still stands in the way; taken once the file is being prepared.
                if (viewModel.getUiState().getValue().getStatus() == RecordingStatus.PREPARING) {
                    shared.setValue(null);
                }
                return am7.a;
            }
        }, state.getStatus() == RecordingStatus.IDLE || state.getStatus() == RecordingStatus.CONSENT);
        composer.showText(CursorColumns.stringResource(R.string.audio_consent_accept, composer));
        composer.endButton();
        composer.startButton("audio_shared_discard", new Action() {
            @Override
            public Object invoke() {
                shared.setValue(null);
                return am7.a;
            }
        }, true);
        composer.showImage("audio_shared_discard_icon", "close");
        composer.endButton();
    }

    /**
     * The voice input sheet (AudioImportContent): record, or while recording the elapsed time, the level, stop and
     * cancel (the recording dropped, as the recording service's cancel drops it); idle, a file imported (the consent
     * checked, then a file picked: checkConsent).
     */
    static void sheet(AudioRecordingViewModel viewModel, AudioInputState state, sj2 composer) {
        boolean recording = state.getStatus() == RecordingStatus.RECORDING;
        kotlinx.coroutines.CoroutineScope scope = NodeUtils.rememberScope(composer);
        AppGraph graph = ((cn.brisarel.mobile.BrisarelApplication) composer.context.getApplicationContext()).getAppState();
        jh2 stop = () -> {
            viewModel.stopRecording();
            return am7.a;
        };
        // The record button's check (LambdaTask kind 12): the cloud consent (else the consent card), then the microphone.
        jh2 start = () -> new LambdaTask(12, viewModel, composer.context).invoke();
        jh2 cancel = () -> {
            AudioPageRequests.cancel(graph, scope);
            return am7.a;
        };
        jh2 importFile = () -> {
            viewModel.checkConsent();
            return am7.a;
        };
        new AudioImportContent(recording, new AudioProgress(state.getAmplitude(), state.getDuration()), !recording, AudioSheetState.INSTANCE,
                stop, start, cancel, importFile).k(null, composer, 0);
    }

    public static void recordingScreen(AudioRecordingViewModel viewModel, Object authState, String label, jh2 onDismiss, zh2 onSubmit, jh2 onBack, Object panelOptions, jh2 onAction, sj2 composer, int changed) {
        composer.startReplaceGroup(2100232);
        AudioInputState state = (AudioInputState) ConstantFlowFactory.collectAsState(viewModel.getUiState(), composer).getValue();
        composer.showText(CursorColumns.stringResource(R.string.audio_back_title, composer));
        switch (state.getStatus()) {
            case CONSENT:
                consentCard(viewModel, composer);
                break;
            case PERMISSION:
                // The microphone refused: the way to the app's settings (as ActionRequestHandler's OpenAppSettings).
                if (state.getPermissionType() == PermissionType.MICROPHONE) {
                    composer.showText(CursorColumns.stringResource(R.string.audio_permission_message, composer), "audio_permission");
                    composer.startButton("audio_open_settings", new Action() {
                        @Override
                        public Object invoke() {
                            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", composer.context.getPackageName(), null));
                            composer.context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                            return am7.a;
                        }
                    }, true);
                    composer.showText(CursorColumns.stringResource(R.string.audio_open_settings, composer));
                    composer.endButton();
                }
            case IDLE:
            case RECORDING:
                sheet(viewModel, state, composer);
                break;
            case COMPLETED:
                String transcript = state.getMessage();
                composer.showText(transcript, "audio_result");
                composer.startButton("audio_result_apply", new Action() {
                    @Override
                    public Object invoke() {
                        return onSubmit.invoke(transcript, label != null && !label.isEmpty());
                    }
                }, true);
                composer.showText(CursorColumns.stringResource(R.string.audio_result_apply, composer));
                composer.endButton();
                cancel(onDismiss, composer);
                break;
            case RECOVERABLE_FAILURE:
            case TERMINAL_FAILURE:
            case CANCELLED:
                composer.showText(CursorColumns.stringResource(state.getReason() == null ? statusText(state.getStatus()) : reasonText(state.getReason()), composer), "audio_error");
                cancel(onDismiss, composer);
                break;
            default:
                composer.showText(CursorColumns.stringResource(statusText(state.getStatus()), composer), "audio_progress");
        }
        composer.startButton("audio_back", onBack, true);
        composer.showText(CursorColumns.stringResource(R.string.audio_back_title, composer));
        composer.endButton();
        composer.endGroup(false);
    }

    /**
     * The card asking for the cloud consent (CONSENT: a file's start or the record button without it): the voice
     * processing consent's title and body, then accept (DialogActionHandler 0: the consent turned on, the start goes on)
     * and cancel (DialogActionHandler 1: the start dropped, the page idle).
     */
    static void consentCard(AudioRecordingViewModel viewModel, sj2 composer) {
        composer.showText(CursorColumns.stringResource(R.string.audio_consent_title, composer), "audio_consent");
        composer.showText(CursorColumns.stringResource(R.string.audio_consent_body, composer));
        new DialogActionHandler(new Action() {
            @Override
            public Object invoke() {
                viewModel.acceptConsent();
                return am7.a;
            }
        }, 0, (byte) 0).invoke(composer, 0);
        new DialogActionHandler(new Action() {
            @Override
            public Object invoke() {
                viewModel.declineConsent();
                return am7.a;
            }
        }, 1, (byte) 0).invoke(composer, 0);
    }

    private static void cancel(jh2 onDismiss, sj2 composer) {
        composer.startButton("audio_cancel", onDismiss, true);
        composer.showText(CursorColumns.stringResource(R.string.audio_cancel_action, composer));
        composer.endButton();
    }

    /** A status's text while the page follows the request, or a failure's without a reason (the generic text). */
    static int statusText(RecordingStatus status) {
        switch (status) {
            case PREPARING:
                return R.string.audio_status_preparing;
            case UPLOADING:
                return R.string.audio_status_uploading;
            case QUEUED:
                return R.string.audio_status_queued;
            case RUNNING:
                return R.string.audio_status_running;
            case CANCELLED:
                return R.string.audio_status_cancelled;
            case INTERRUPTED_FRAGMENT:
                return R.string.audio_error_recording_interrupted;
            default:
                return R.string.audio_error_unknown;
        }
    }

    /** A failure's text, as the first commit's voice page (VoiceInputComposable's error card) maps its code; an unknown one the generic text. */
    static int reasonText(String reason) {
        switch (reason) {
            case "speech_paused":
                return R.string.audio_error_speech_paused;
            case "background_recording_start_failed":
                return R.string.audio_error_background_start_failed;
            case "audio_too_large":
                return R.string.audio_error_audio_too_large;
            case "offline":
                return R.string.audio_error_offline;
            case "unsupported_audio_format":
            case "invalid_audio_file":
            case "unreadable_audio":
                return R.string.audio_error_unreadable_audio;
            case "poll_timeout":
                return R.string.audio_error_poll_timeout;
            case "audio_capture_unavailable":
                return R.string.audio_error_capture_unavailable;
            case "account_changed":
                return R.string.audio_error_account_changed;
            case "invalid_audio_duration":
                return R.string.audio_error_invalid_duration;
            case "speech_unavailable":
                return R.string.audio_error_speech_unavailable;
            case "cancel_unknown":
                return R.string.audio_error_cancel_unknown;
            case "session_expired":
                return R.string.audio_error_session_expired;
            case "recording_interrupted":
                return R.string.audio_error_recording_interrupted;
            case "microphone_permission_denied":
                return R.string.audio_error_microphone_permission_denied;
            case "notification_permission_denied":
                return R.string.audio_error_notification_permission_denied;
            case "speech_limit_reached":
                return R.string.audio_error_speech_limit_reached;
            case "consent_policy_outdated":
            case "cloud_processing_consent_required":
                return R.string.audio_error_consent_required;
            default:
                return R.string.audio_error_unknown;
        }
    }
}
