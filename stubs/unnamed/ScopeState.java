// Stand-in: the state a scope holder hands on to, under a renamed name; its users call no member of it.
package unnamed;

public interface ScopeState {
}
