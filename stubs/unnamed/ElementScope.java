// Stand-in: the scope that an ObservedElement applies itself to; no member is called.
package unnamed;

public interface ElementScope {
}
