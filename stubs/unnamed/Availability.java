// Stand-in: a source that says whether something is available now (isAvailable), under a renamed name; its library is
// not in the tree, and nothing asks it here.
package unnamed;

public interface Availability {
    boolean isAvailable();
}
