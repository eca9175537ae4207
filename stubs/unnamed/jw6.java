// Stand-in: the Compose runtime's StateObject under its short name jw6 (a state a snapshot records writes to); nothing
// writes one here, so it declares nothing.
package unnamed;

public interface jw6 {
}
