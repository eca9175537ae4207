// Stand-in for the Compose UI clipboard manager (the screens' clipboard, read and written through its implementations).
package unnamed;

public interface ResultStore {
}
