// Stand-in: the element type ItemList's set takes, under a renamed name; no file in the build calls a member of it.
package unnamed;

public class ListEntry {
}
