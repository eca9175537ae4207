package unnamed;

/** How RecordingCoordinator's task ended, when it did not succeed (CoroutineTask2's kind 3 writes it). */
public enum OperationStatus {
    Failed
}
