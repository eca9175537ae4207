// Stand-in: CameraX's ScreenFlash listener under its short name: i tells that the screen flash is applied.
package unnamed;

public interface s07 {
    void i();
}
