// Stand-in: the source object that Compose text's WrappedSource span holds; no member is called.
package unnamed;

public interface Origin {
}
