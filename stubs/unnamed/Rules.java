// Stand-in: Compose foundation's text context menu (the floating toolbar over a selection). The stand-in composer shows no popups: showing one is not in the build.
package unnamed;
import android.content.Context;
public final class Rules {
    private Rules() {
    }

    public static void showMenu(CallbackHolder holder, Context context, boolean enabled, String label, RangeValue selection, Object actions,
            ActionBridge onAction) {
        throw new IllegalStateException("Rules.showMenu is not in the build");
    }
}
