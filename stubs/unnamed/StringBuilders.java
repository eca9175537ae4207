// Stand-in: outlined string-building, hash-mixing and null-check helpers of Kotlin classes, under a renamed name;
// collectAsState: Compose's collectAsState outlined with its replace group (X(key) ... p(false) around it);
// toIndex: an enum's ordinal from the code a when-mapping keeps it under (ordinal + 1); applyHash and updateNode: ou0.s.
package unnamed;

import java.util.List;

/**
 * Static helpers that append their parts to a StringBuilder, fold a value's hash into an
 * accumulator as (acc + hash) * multiplier, check arguments for null, or hand composer calls on to
 * other holders.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static aw6 collectAsState(sj2 composer, int key, kotlinx.coroutines.flow.StateFlow flow, sj2 owner, boolean isNode) {
        composer.X(key);
        aw6 state = ConstantFlowFactory.collectAsState(flow, owner);
        composer.p(isNode);
        return state;
    }

    public static int toIndex(int code) {
        return code - 1;
    }

    /** The Updater step that gives the emitted node its composite key hash (ou0.s under the names Box emitters give it). */
    public static void applyHash(int keyHash, Composer composer, int value, Object setter) {
        ou0.s(keyHash, composer, setter, composer);
    }

    public static void updateNode(int keyHash, Composer composer, int value, Object setter) {
        ou0.s(keyHash, composer, setter, composer);
    }

    public static StringBuilder appendAll(StringBuilder sb, String a, String b, String c, String d) {
        return sb.append(a).append(b).append(c).append(d);
    }

    public static StringBuilder appendLong(StringBuilder sb, String a, long b, String c) {
        return sb.append(a).append(b).append(c);
    }

    public static String appendAndBuild(StringBuilder sb, String value, String end) {
        return sb.append(value).append(end).toString();
    }

    public static String appendAndClose(StringBuilder sb, boolean value, String end) {
        return sb.append(value).append(end).toString();
    }

    public static String appendWithSuffix(StringBuilder sb, int value, String end) {
        return sb.append(value).append(end).toString();
    }

    public static String finish(StringBuilder sb, boolean value, String end) {
        return sb.append(value).append(end).toString();
    }

    public static String finish(StringBuilder sb, String a, String b, String c, String d) {
        return sb.append(a).append(b).append(c).append(d).toString();
    }

    public static StringBuilder builderOf(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder concatToBuilder(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder newBuilder(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    public static int addLongHash(int acc, int multiplier, long value) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    public static int combineHash(int acc, int multiplier, long value) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    public static int mixLong(int acc, int multiplier, long value) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    public static int hashList(int acc, int multiplier, List value) {
        return (acc + value.hashCode()) * multiplier;
    }

    public static int hashObject(int acc, int multiplier, Object value) {
        return (acc + value.hashCode()) * multiplier;
    }

    public static void checkParametersNotNull(String a, String b, String c, String d, String e) {
        String[] names = {"a", "b", "c", "d", "e"};
        String[] values = {a, b, c, d, e};
        for (int i = 0; i < values.length; i++) {
            if (values[i] == null) {
                // Kotlin's Intrinsics.checkNotNullParameter names the calling method and its real
                // parameter in this message, while this stub names only a to e, whatever the
                // caller.
                throw new NullPointerException("Parameter specified as non-null is null: " + names[i]);
            }
        }
    }

    /** A string resource read in its own group (the composer, the group key, the id), under the names screens give it. */
    public static String groupedString(Composer composer, int key, int id, Composer same, boolean unused) {
        return ReflectUtils.groupedString(composer, key, id, same, unused);
    }

    public static String resolveString(Composer composer, int key, int id, Composer same, boolean unused) {
        return ReflectUtils.groupedString(composer, key, id, same, unused);
    }

    public static String stringWithFlag(Composer composer, int key, int id, Composer same, boolean unused) {
        return ReflectUtils.groupedString(composer, key, id, same, unused);
    }

    public static String buildString(Composer composer, int key, int id, Composer same, boolean unused) {
        return ReflectUtils.groupedString(composer, key, id, same, unused);
    }

    public static String groupedStringResource(Composer composer, int key, int id, Composer same, boolean unused) {
        return ReflectUtils.groupedString(composer, key, id, same, unused);
    }
}
