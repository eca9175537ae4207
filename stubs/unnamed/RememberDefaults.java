// Stand-in: the Compose runtime's Composer.Empty (the empty-slot sentinel) under the holder name RememberDefaults.
package unnamed;

public final class RememberDefaults {
    public static final EmptyMarker EMPTY = EmptyMarker.INSTANCE;

    private RememberDefaults() {
    }
}
