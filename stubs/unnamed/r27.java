// Stand-in: Compose UI's pointer input helpers under the short name r27: a, the empty pointer event (kq5); a(...) is
// Modifier.pointerInput(key, block), the modifier as it is (the stand-in composer handles no pointer input).
package unnamed;

public final class r27 {
    public static final kq5 a = new kq5();

    public static qs4 a(qs4 modifier, Object key, PointerInputHandler block) {
        return modifier;
    }

    private r27() {
    }
}
