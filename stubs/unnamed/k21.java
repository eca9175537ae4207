// Stand-in: the Compose runtime's Composer.Empty (the empty-slot sentinel) under the holder name k21 (a).
package unnamed;

public final class k21 {
    public static final EmptyMarker a = EmptyMarker.INSTANCE;

    private k21() {
    }
}
