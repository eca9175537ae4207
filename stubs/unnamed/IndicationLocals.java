// Stand-in: Compose foundation's LocalIndication (the press indication clickables draw); the stand-in draws none, so its
// default is none.
package unnamed;

public final class IndicationLocals {
    public static final pw6 LOCAL = new pw6(() -> null);

    private IndicationLocals() {
    }
}
