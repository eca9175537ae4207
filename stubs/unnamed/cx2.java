// Stand-in: CameraX's ImageInfo under its short name.
package unnamed;

public interface cx2 {
}
