// Stand-in: Guava's Function (one value mapped to another) under its renamed name; `apply_2` is its apply.
package unnamed;

public interface vh2 {
    Object apply_2(Object input);
}
