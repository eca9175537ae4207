// Stand-in: a renamed library type under the short name lm3 whose member b ActionDispatcher3 kind 18 binds; no file
// makes one.
package unnamed;

public interface lm3 {
    void b();
}
