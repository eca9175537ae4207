// Stand-in: CameraX's ImageProxy under its short name: O its image info, a its height, b its width, close.
package unnamed;

public interface lx2 extends AutoCloseable {
    cx2 O();

    int a();

    int b();

    @Override
    void close();
}
