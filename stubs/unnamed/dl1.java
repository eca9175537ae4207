// Stand-in: CameraX's DeferrableSurface under its renamed name: its lock and the completers of its termination and close.
package unnamed;

public class dl1 {
    public final Object a = new Object();
    public sf0 d;
    public sf0 f;
}
