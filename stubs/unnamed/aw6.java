// Stand-in: Compose's State (a value that can be read) under its renamed name; ReadableState is its other name.
package unnamed;

public interface aw6 extends ReadableState {
    Object getValue();
}
