// Stand-in: the string concatenation helper that a data class's toString calls under the name ListHashing (concat).
package unnamed;

public final class ListHashing {
    private ListHashing() {
    }

    public static String concat(String... parts) {
        return String.join("", parts);
    }
}
