// Stand-in: the Compose runtime's Composer.Empty (the empty-slot sentinel) under the holder name Composers.
package unnamed;

public final class Composers {
    public static final EmptyMarker EMPTY = EmptyMarker.INSTANCE;

    private Composers() {
    }
}
