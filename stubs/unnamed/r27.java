// Stand-in: Compose UI's pointer input helpers under the short name r27: a, the empty pointer event (kq5).
package unnamed;

public final class r27 {
    public static final kq5 a = new kq5();

    private r27() {
    }
}
