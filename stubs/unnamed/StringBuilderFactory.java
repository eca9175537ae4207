// Stand-in: the string concatenation helper that a data class's toString calls under the name StringBuilderFactory
// (build: the parts in order).
package unnamed;

public final class StringBuilderFactory {
    private StringBuilderFactory() {
    }

    public static String build(String... parts) {
        return String.join("", parts);
    }
}
