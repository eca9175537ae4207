// Stand-in: OkHttp's Platform under the name HttpPlatform, handing its log on to the real one.
package unnamed;

import okhttp3.internal.platform.Platform;

public final class HttpPlatform {
    public static final HttpPlatform current = new HttpPlatform();

    private HttpPlatform() {
    }

    public void log(int level, String message, Throwable thrown) {
        Platform.get().log(message, level, thrown);
    }
}
