// Stand-in: Navigation's NavBackStackEntry under its short name my4 (what a destination's content is given); no member
// is called by the files in the build.
package unnamed;

public class my4 {
}
