// Stand-in: the string concatenation helper that a data class's toString calls under the name StringBuilderFactory
// (build: the parts in order; o: a builder's text with two parts appended).
package unnamed;

public final class StringBuilderFactory {
    private StringBuilderFactory() {
    }

    public static String build(String... parts) {
        return String.join("", parts);
    }

    public static String o(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
