// Stand-in: the Compose runtime's Composer.Empty (the empty-slot sentinel) under the holder name ComposerSentinels.
package unnamed;

public final class ComposerSentinels {
    public static final EmptyMarker EMPTY = EmptyMarker.INSTANCE;

    private ComposerSentinels() {
    }
}
