// Stand-in: Compose text's FontFamily under its short name vc2; Z is the generic family the legal page's version line
// takes (a platform family known by its name; the stand-in composer draws no text).
package unnamed;

public class vc2 {
    public static final GenericFamily Z = new GenericFamily("monospace");

    private vc2() {
    }
}
