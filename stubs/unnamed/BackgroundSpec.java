// Stand-in: Compose foundation's BoxScope under the name BackgroundSpec (the receiver a Box's content gets); no member is
// called.
package unnamed;

public interface BackgroundSpec {
}
