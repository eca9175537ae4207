// Stand-in: the source that a result listener is told about, under a renamed name; its users call no member of it.
package unnamed;

public interface ResultSource {
}
