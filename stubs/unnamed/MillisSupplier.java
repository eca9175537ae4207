// Stand-in: a supplier of a time in milliseconds, under a renamed name.
package unnamed;

public interface MillisSupplier {
    long getMillis();
}
