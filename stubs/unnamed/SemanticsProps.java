// Stand-in: Compose UI's semantics property setters (SemanticsPropertyReceiver.shape, ...) under the name SemanticsProps:
// each sets one named property of the receiver (the record reads none).
package unnamed;

public final class SemanticsProps {
    private SemanticsProps() {
    }

    public static void setShape(SemanticsReceiver receiver, Style shape) {
        receiver.properties.put("shape", shape);
    }
}
