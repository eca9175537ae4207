// Stand-in: AndroidX core's WindowInsetsAnimationCompat.BoundsCompat under its short name; its users call no member of it.
package unnamed;

public interface b27 {
}
