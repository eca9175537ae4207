// Stand-in: a short-named key of a node's entry.
package unnamed;

public class ct2 {
}
