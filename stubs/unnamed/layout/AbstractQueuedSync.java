// Stand-in: Compose foundation's BoxWithConstraints (render), under the name the home column gives it; other files give
// AbstractQueuedSync to unlike things, so HomeContent imports this one from its own package. The content gets the
// largest width it may take: the display's width in dp (the stand-in lays nothing out, so no modifier narrows it).
package unnamed.layout;

import android.content.res.Resources;
import unnamed.Composer;
import unnamed.ConstraintsScope;

public final class AbstractQueuedSync {
    private AbstractQueuedSync() {
    }

    /** BoxWithConstraints(modifier, contentAlignment, propagateMinConstraints, content). */
    public static void render(Object modifier, Object contentAlignment, Object content, Composer composer, int changed) {
        float maxWidth = Resources.getSystem().getConfiguration().screenWidthDp;
        ConstraintsScope scope = () -> maxWidth;
        composer.startReplaceGroup(-1085885297);
        Composer.invoke(content, scope, composer, 0);
        composer.endGroup(false);
    }
}
