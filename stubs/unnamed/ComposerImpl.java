// Stand-in: the Compose runtime's composer (ComposerImpl) under its name ComposerImpl; ComposeView makes an sj2, the last of these names, so a cast to any of them holds.
package unnamed;

public class ComposerImpl extends UiComposer {
    /** changed for an enum's ordinal (VoiceInputComposable's billing period). */
    public final boolean changedOrdinal(int ordinal) {
        return changed(ordinal);
    }
}
