package unnamed;

import cn.brisarel.mobile.R;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A screen under its back button (ComposeScreenLambda kind 26): the back button, the screen's top content, then its
 * content in a column; and a screen model's page (ComposableLambda), whose body no file holds.
 */
public final class Screens {
    private Screens() {
    }

    /**
     * A screen model's page under its modifier with its timeout (ComposableLambda's restart of it): its body is in no
     * file; run, it throws.
     */
    public static void render(Object screenModel, TextResource modifier, long timeoutMillis, Composer composer, int changed) {
        throw new IllegalStateException("Screens.render is not in the build");
    }

    public static void screen(Action onBack, Object modifier, Function3 content, Function2 topContent, Composer composer, int changed) {
        composer.startButton("screen_back", onBack, true);
        composer.showText(CursorColumns.stringResource(R.string.legal_back, composer));
        composer.endButton();
        Composer.invoke(topContent, composer, 0);
        content.invoke(fy0.INSTANCE, composer, 0);
    }
}
