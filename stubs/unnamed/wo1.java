// Stand-in: CameraX's DeviceQuirks under its short name wo1: a() gives the device's quirks, b(type) the quirk of that
// type if the device has it (current and get, as the camera files also call them). No camera device here has any quirk, so
// b gives null.
package unnamed;

public final class wo1 {
    private static final wo1 INSTANCE = new wo1();

    public static wo1 a() {
        return INSTANCE;
    }

    public Object b(Class type) {
        return null;
    }

    public static wo1 current() {
        return a();
    }

    public Object get(Class type) {
        return b(type);
    }
}
