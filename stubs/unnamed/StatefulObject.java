// Stand-in: the type of an object that keeps state flags, under a renamed name; its users call no member of it.
package unnamed;

public interface StatefulObject {
}
