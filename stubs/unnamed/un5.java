// Stand-in: a Compose modifier node under its short name un5 (ActionMapper kinds 1 and 2): t whether it is attached (no
// node is, in the stand-in composer), Z its key, Y its owner, X its settings (g the callback, f an override).
package unnamed;

public class un5 {
    public ct2 Z;
    public ActionNodeOwner Y;
    public final Settings X = new Settings();

    public boolean t() {
        return false;
    }

    public static class Settings {
        public lh2 callback;
        public Object override;

        public lh2 g() {
            return callback;
        }

        public Object f() {
            return override;
        }
    }
}
