// Stand-in: AndroidX core's WindowInsetsAnimationCompat under its short name: an insets animation over its impl (a).
package unnamed;

public final class vv7 {
    public final uv7 a;

    public vv7(uv7 impl) {
        this.a = impl;
    }
}
