// Stand-in: the Compose runtime's Composer.Empty (the empty-slot sentinel) under the holder name RememberSentinel.
package unnamed;

public final class RememberSentinel {
    public static final EmptyMarker EMPTY = EmptyMarker.INSTANCE;

    private RememberSentinel() {
    }
}
