// Stand-in: the base type of a state source, under a renamed name; its users call no member of it.
package unnamed;

public interface TypeBase2 {
}
