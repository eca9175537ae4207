// Stand-in: a snapshot of state that a state source gives, under a renamed name; its users call no member of it.
package unnamed;

public interface StateSnapshot {
}
