// Stand-in: AndroidX core's dispatch of an insets animation's end down a view tree, under its short name: f is
// ViewTreeTransition.applyTransition, which walks the tree.
package unnamed;

import android.view.View;

public final class rv7 {
    private rv7() {
    }

    public static void f(vv7 animation, View view) {
        ViewTreeTransition.applyTransition(animation, view);
    }
}
