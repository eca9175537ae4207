// Stand-in: the Compose runtime's Composer.Empty (the empty-slot sentinel) under the holder name ComposerSentinel.
package unnamed;

public final class ComposerSentinel {
    public static final EmptyMarker EMPTY = EmptyMarker.INSTANCE;

    private ComposerSentinel() {
    }
}
