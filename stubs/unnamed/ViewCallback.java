// Stand-in: a view callback type that ViewState holds; no member is called.
package unnamed;

public interface ViewCallback {
}
