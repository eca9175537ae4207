// Stand-in: a renamed class of outlined helpers: the hash step that data classes' hashCode calls (c: adds a field's hash,
// then multiplies; b for a boolean) and an enum entries list's iterator (f); a regex match of the whole text (y), a message ending in a number (j), five strings joined (p).
package unnamed;

public final class zj3 {
    private zj3() {
    }

    /** The step for a boolean field: adds its hash, then multiplies. */
    public static int b(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int c(int hash, Object value, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** Five parts joined as one text. */
    public static String n(String a, int b, String c, int d, String e) {
        return a + b + c + d + e;
    }

    public static x1 f(g22 entries, g22 list) {
        return new x1(0, list);
    }

    public static boolean y(String regex, String input) {
        return java.util.regex.Pattern.matches(regex, input);
    }

    public static String j(int value, String message) {
        return message + value;
    }

    public static String p(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }
}
