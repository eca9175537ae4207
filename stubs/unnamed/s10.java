// Stand-in: a renamed library type under the short name s10 whose member j ActionDispatcher3 kind 23 binds; no file
// makes one. e is the source's state flow (AppUtils.SessionScreen's).
package unnamed;

public interface s10 {
    Object j();

    kotlinx.coroutines.flow.StateFlow<?> getE();
}
