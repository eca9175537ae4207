// Stand-in: a string resource read in its own replace group under the holder name ReflectUtils (groupedString), as
// p81.g does it.
package unnamed;

public final class ReflectUtils {
    private ReflectUtils() {
    }

    public static String groupedString(Composer composer, int key, int id, Composer same, boolean unused) {
        return p81.g(composer, key, id, same, unused);
    }
}
