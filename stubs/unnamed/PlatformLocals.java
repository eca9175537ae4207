// Stand-in: Compose UI's LocalContext under the holder name PlatformLocals: a view's composition gives its context
// (Composer.rootLocals); where nothing gives one, the application's context (the process's current application).
package unnamed;

import android.app.Application;
import kotlin.jvm.functions.Function0;

public final class PlatformLocals {
    public static final Function0<Object> LOCAL_CONTEXT = PlatformLocals::application;

    private PlatformLocals() {
    }

    private static Object application() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application to give as the context", e);
        }
    }
}
