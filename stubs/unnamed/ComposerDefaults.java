// Stand-in: the Compose runtime's Composer.Empty (the empty-slot sentinel) under the holder name ComposerDefaults.
package unnamed;

public final class ComposerDefaults {
    public static final EmptyMarker EMPTY = EmptyMarker.INSTANCE;

    private ComposerDefaults() {
    }
}
