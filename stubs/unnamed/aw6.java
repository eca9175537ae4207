// Stand-in: Compose's State (a value that can be read) under its renamed name.
package unnamed;

public interface aw6 {
    Object getValue();
}
