// Stand-in: navigation-compose's DialogNavigator.Destination under its short name jp1: a dialog destination, its dialog
// properties (i0) and its content (j0, composed with the entry).
package unnamed;

public class jp1 extends az4 {
    public final lp1 i0;
    public final m01 j0;

    public jp1(lp1 properties, m01 content) {
        this.i0 = properties;
        this.j0 = content;
    }
}
