// Stand-in: Compose UI's Constraints (a packed long) boxed under the name SizeConstraints.
package unnamed;

public final class SizeConstraints {
    public final long value;

    public SizeConstraints(long value) {
        this.value = value;
    }
}
