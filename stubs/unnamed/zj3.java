// Stand-in: the hash step that data classes' hashCode calls under a renamed name: adds a field's hash, then multiplies.
package unnamed;

public final class zj3 {
    private zj3() {
    }

    public static int c(int hash, Object value, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
