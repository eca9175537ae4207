// Stand-in: Compose UI's WindowInfo under its short name kv7 (LocalWindowInfo's value, g31.u); xt3 is its one kind.
package unnamed;

public interface kv7 {
}
