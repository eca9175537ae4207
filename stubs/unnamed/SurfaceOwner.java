// Stand-in: a CameraX surface provider that counts its live surfaces and updates when one is released.
package unnamed;

public abstract class SurfaceOwner {
    public int surfaceCount;

    public abstract void update();
}
