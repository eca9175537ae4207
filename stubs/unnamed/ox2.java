// Stand-in: CameraX's ImageReaderProxy under its short name (cg is the same interface under another of its names):
// m takes the latest image (null when none), A0 the next one; a and b its height and width, r the image format and
// x0 the most images it holds; getSurface its input surface; l0 sets the listener told of a ready image (on the
// executor), x clears it; close releases the reader.
package unnamed;

import android.view.Surface;
import java.util.concurrent.Executor;

public interface ox2 {
    lx2 m();

    lx2 A0();

    int a();

    int b();

    int r();

    int x0();

    Surface getSurface();

    void l0(nx2 listener, Executor executor);

    void x();

    void close();
}
