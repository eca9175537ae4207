package unnamed;

/**
 * The options of the voice input page's panel (ComposeContentLambda2's recording slot), handed to RecordingScreens,
 * which takes them and does not yet show them; no file reads a member of them.
 */
public final class RecordingPanelOptions {
}
