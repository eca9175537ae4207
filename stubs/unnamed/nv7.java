// Stand-in: AndroidX core's WindowInsetsAnimationCompat.Callback under its short name: told of an insets animation's
// preparation (b), start (d), progress (c, handing on the insets its children see) and end (a); X the insets last
// given, Y the dispatch mode (0 stops the dispatch to children).
package unnamed;

import java.util.List;

public abstract class nv7 {
    public pw7 X;
    public final int Y;

    public nv7(int dispatchMode) {
        this.Y = dispatchMode;
    }

    public abstract void a(vv7 animation);

    public abstract void b();

    public abstract pw7 c(pw7 insets, List runningAnimations);

    public abstract b27 d(vv7 animation, b27 bounds);
}
