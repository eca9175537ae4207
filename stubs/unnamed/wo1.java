// Stand-in: CameraX's DeviceQuirks under its short name wo1: a() gives the device's quirks, b(type) the quirk of that
// type if the device has it. No camera device here has any quirk, so b gives null.
package unnamed;

public final class wo1 {
    private static final wo1 INSTANCE = new wo1();

    public static wo1 a() {
        return INSTANCE;
    }

    public Object b(Class type) {
        return null;
    }
}
