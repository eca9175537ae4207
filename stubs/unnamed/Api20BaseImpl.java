// Stand-in: AndroidX core's WindowInsetsCompat.Impl20 under a renamed name: insets over the platform's WindowInsets
// (platformInsets), equal when those are.
package unnamed;

import android.view.WindowInsets;
import java.util.Objects;

public class Api20BaseImpl extends WindowInsetsImpl {
    public final WindowInsets platformInsets;

    public Api20BaseImpl(WindowInsetsCompat host, WindowInsets insets) {
        super(host);
        this.platformInsets = insets;
    }

    public Api20BaseImpl(WindowInsetsCompat host, Api20BaseImpl other) {
        this(host, new WindowInsets(other.platformInsets));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Api20BaseImpl && Objects.equals(this.platformInsets, ((Api20BaseImpl) other).platformInsets);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.platformInsets);
    }
}
