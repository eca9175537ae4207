package unnamed;

/**
 * The stop reasons a foreground recording's snapshot acts on (EventHandlerAdapter kind 0, the view model's
 * handleSnapshot): 1 the time limit, 2 the audio input taken by another app; the others 0.
 */
final class AudioRecordingViewModel_WhenMappings {
    static final int[] $EnumSwitchMapping$0 = new int[StopReason.values().length];

    static {
        $EnumSwitchMapping$0[StopReason.LIMIT.ordinal()] = 1;
        $EnumSwitchMapping$0[StopReason.AUDIO_INTERRUPTED.ordinal()] = 2;
    }
}
