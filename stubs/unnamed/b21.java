// Stand-in: the Compose runtime's composition stack trace under its short name b21: its frames (a, d21) and the flag
// its collector gives with them (b), as AppUtils.attachDiagnostics and ReviewSelectionAction read and make it.
package unnamed;

import java.util.List;

public final class b21 {
    public final List a;
    public final boolean b;

    public b21(List frames, boolean b) {
        this.a = frames;
        this.b = b;
    }
}
