// Stand-in for the Compose runtime's Composer.Empty: what a remembered slot holds before anything is put in it.
package unnamed;

public final class ComposeConstants {
    public static final EmptyMarker EMPTY = EmptyMarker.INSTANCE;
    public static final EmptyMarker empty = EMPTY;
    public static final EmptyMarker emptyToken = EMPTY;
    public static final EmptyMarker Empty = EMPTY;
    public static final EmptyMarker EMPTY_TOKEN = EMPTY;
    public static final EmptyMarker TOKEN_MARKER = EMPTY;
    public static final EmptyMarker a = EMPTY;

    private ComposeConstants() {
    }
}
