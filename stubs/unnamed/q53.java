// Stand-in: Compose animation's Transition as an animated state's owner, under its short name q53; nothing is read of
// it here.
package unnamed;

public interface q53 {
}
