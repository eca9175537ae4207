// Stand-in: a view listener type that ViewState holds; no member is called.
package unnamed;

public interface ViewListener {
}
