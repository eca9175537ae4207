// Stand-in: the text context menu's content (its items' builder) under its short name zs3; the stand-in composer shows
// no menu, so nothing reads it.
package unnamed;

public interface zs3 {
}
