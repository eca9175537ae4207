// Stand-in: CameraX's ImageInfo under its short name: g the image's timestamp.
package unnamed;

public interface cx2 {
    long g();
}
