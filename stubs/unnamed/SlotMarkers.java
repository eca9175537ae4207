// Stand-in: the Compose runtime's Composer.Empty (the empty-slot sentinel) under the holder name SlotMarkers.
package unnamed;

public final class SlotMarkers {
    public static final EmptyMarker EMPTY = EmptyMarker.INSTANCE;

    private SlotMarkers() {
    }
}
