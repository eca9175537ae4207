// Stand-in: the random-access marker of an indexed list, under a renamed name; its users call no member of it.
package unnamed;

public interface IndexedCollection {
}
