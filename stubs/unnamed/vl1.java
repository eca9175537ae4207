// Stand-in: Compose UI's DelegatingSoftwareKeyboardController under its short name vl1: a hides the keyboard (there is
// none under the stand-in composer, so it records that it is hidden).
package unnamed;

public final class vl1 implements at6 {
    public boolean shown;

    public void a() {
        shown = false;
    }
}
