// Stand-in: a renamed library type under the short name s10 whose member j ActionDispatcher3 kind 23 binds; no file
// makes one.
package unnamed;

public interface s10 {
    Object j();
}
