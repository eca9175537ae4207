package unnamed;

/**
 * Why the image translation's export or share failed: the task failed (CoroutineTask2's kind 3), or no document picker
 * could be opened to choose where to save (MultiStepAction, below API 29).
 */
public enum ExportError {
    Failed,
    FileDialogUnavailable
}
