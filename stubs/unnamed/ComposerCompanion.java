// Stand-in: the Compose runtime's Composer.Empty (the empty-slot sentinel) under the holder name ComposerCompanion.
package unnamed;

public final class ComposerCompanion {
    public static final EmptyMarker EMPTY = EmptyMarker.INSTANCE;
    public static final EmptyMarker Empty = EMPTY;

    private ComposerCompanion() {
    }
}
