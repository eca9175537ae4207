// Stand-in: the string concatenation helper that a data class's toString calls under the name ListHashing (concat);
// collectState is the Compose runtime's collectAsState in its own replace group, as p81.f does it.
package unnamed;

public final class ListHashing {
    private ListHashing() {
    }

    public static String concat(String... parts) {
        return String.join("", parts);
    }

    public static ModifierHolder collectState(Composer composer, int key, kotlinx.coroutines.flow.StateFlow<?> flow, Composer same,
            boolean unused) {
        return p81.f(composer, key, flow, same, unused);
    }
}
