package unnamed;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import cn.brisarel.mobile.R;

/**
 * The voice input page (route translation/audio) over the recording view model's state, written from its caller
 * (ComposeContentLambda2's recording slot): record (the microphone's permission asked through the view model), the
 * elapsed time while it records and its stop (a refused microphone: the way to the app's settings), the upload and transcription under way, then the transcript with its
 * apply (onSubmit: the text, and whether it is appended to the input shown, label), or the failure's code; back is
 * onBack. The gate state, the dismiss action, the panel options and the extra action are taken and not yet shown.
 */
public final class RecordingScreens {
    private RecordingScreens() {
    }

    public static void recordingScreen(AudioRecordingViewModel viewModel, Object authState, String label, jh2 onDismiss, zh2 onSubmit, jh2 onBack, Object panelOptions, jh2 onAction, sj2 composer, int changed) {
        composer.startReplaceGroup(2100232);
        AudioInputState state = (AudioInputState) ConstantFlowFactory.collectAsState(viewModel.getUiState(), composer).getValue();
        composer.showText(CursorColumns.stringResource(R.string.audio_back_title, composer));
        switch (state.getStatus()) {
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
                composer.startButton("audio_record", new Action() {
                    @Override
                    public Object invoke() {
                        viewModel.requestPermission(composer.context.checkSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED);
                        return am7.a;
                    }
                }, true);
                composer.showText(CursorColumns.stringResource(R.string.audio_title_ready, composer));
                composer.endButton();
                break;
            case RECORDING:
                long seconds = state.getDuration() / 1000L;
                composer.showText(String.format("%02d:%02d / 10:00", seconds / 60L, seconds % 60L), "audio_elapsed");
                composer.startButton("audio_stop", new Action() {
                    @Override
                    public Object invoke() {
                        viewModel.stopRecording();
                        return am7.a;
                    }
                }, true);
                composer.showText(CursorColumns.stringResource(R.string.recording_stop, composer));
                composer.endButton();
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
                break;
            case RECOVERABLE_FAILURE:
            case TERMINAL_FAILURE:
            case CANCELLED:
                composer.showText(state.getReason() == null ? state.getStatus().name() : state.getReason(), "audio_error");
                break;
            default:
                composer.showText(state.getStatus().name(), "audio_progress");
        }
        composer.startButton("audio_back", onBack, true);
        composer.showText(CursorColumns.stringResource(R.string.audio_back_title, composer));
        composer.endButton();
        composer.endGroup(false);
    }
}
