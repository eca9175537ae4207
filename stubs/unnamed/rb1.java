// Stand-in: a renamed library type under the short name rb1 whose member f ActionDispatcher3 kind 11 binds; no file
// makes one.
package unnamed;

public interface rb1 {
    void f();
}
