// Stand-in: Compose animation's Easing under its short name zx1: c maps a fraction of the time to a fraction of the change.
package unnamed;

public interface zx1 {
    float c(float fraction);
}
