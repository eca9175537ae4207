// Stand-in: Guava's Supplier under its short name: a multimap's factory of an empty value list.
package unnamed;

public interface ov4 {
    Object get();
}
