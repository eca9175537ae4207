package unnamed;

/**
 * What the voice input's panel was opened for (ComposeContentLambda2's recording slot), acted on once the view model's
 * state names a signed-in session (SuspendingAction kind 3): RECORD runs the request at once, IMPORT first asks for the
 * audio consent (the file import's first step, AudioRecordingViewModel.checkConsent).
 */
public enum AuthState {
    RECORD,
    IMPORT
}
