// Stand-in: a string resource read in its own replace group under the name GroupedStrings (stringInGroup), as ReflectUtils.
package unnamed;

public final class GroupedStrings {
    private GroupedStrings() {
    }

    public static String stringInGroup(Composer composer, int key, int id, Composer same, boolean unused) {
        return ReflectUtils.groupedString(composer, key, id, same, unused);
    }
}
