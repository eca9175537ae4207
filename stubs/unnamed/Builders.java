// Stand-in: the outlined string-building and hash-mixing helpers of Kotlin data classes, under a renamed name.
package unnamed;

import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.Executor;

public final class Builders {
    private Builders() {
    }

    public static StringBuilder appendAll(StringBuilder sb, String a, String b, String c, String d) {
        return sb.append(a).append(b).append(c).append(d);
    }

    public static StringBuilder appendValues(StringBuilder sb, String a, String b, String c, String d) {
        return sb.append(a).append(b).append(c).append(d);
    }

    public static String appendLast(StringBuilder sb, String a, String b, String c, String d) {
        return sb.append(a).append(b).append(c).append(d).toString();
    }

    public static String appendAndBuild(StringBuilder sb, String value, char end) {
        return sb.append(value).append(end).toString();
    }

    public static String appendEnd(StringBuilder sb, String value, String end) {
        return sb.append(value).append(end).toString();
    }

    public static String finish(StringBuilder sb, String value, String end) {
        return sb.append(value).append(end).toString();
    }

    public static String appendToString(StringBuilder sb, String value, String end) {
        return sb.append(value).append(end).toString();
    }

    public static StringBuilder startBuilder(String a, float b, String c, float d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    /** (acc + value) * multiplier, the step of a data class hashCode. */
    public static int combineHash(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }

    public static int combineInt(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }

    public static int hashStep(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }

    public static int mixHash(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }

    public static int mixInt(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }

    public static int countDistinct(List list) {
        return new HashSet(list).size();
    }

    public static int distinctCount(List list) {
        return new HashSet(list).size();
    }

    public static String newId() {
        return UUID.randomUUID().toString();
    }

    /** An identity is its own lower-case form and not blank. */
    public static void requireLowerCaseIdentity(String identity) {
        if (identity.trim().isEmpty() || !identity.equals(identity.toLowerCase(Locale.ROOT))) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    /** The node Updater's compositeKeyHash set (NodeUpdates.setKeyHash), under the names screens give it. */
    public static void setCompositeKeyHash(int keyHash, Composer composer, Object setter, Composer updater) {
        NodeUpdates.setKeyHash(keyHash, composer, setter, updater);
    }

    public static void updateKeyHash(int keyHash, Composer composer, Object setter, Composer updater) {
        NodeUpdates.setKeyHash(keyHash, composer, setter, updater);
    }

    /** The main thread's executor (CameraX's mainThreadExecutor, as AssetStore's capture node takes it). */
    public static Executor mainExecutor() {
        return TaskExecutor.mainExecutor();
    }

    /** AssetStore's submit: the request with the server's flag (the app's TaskSubmission). */
    public static TaskSubmission submission(Object request, boolean accepted) {
        return new TaskSubmission(request, accepted);
    }

    /** The empty Modifier, and Modifier.then: a modifier followed by another (ScreenContentLambda kind 1). */
    public static final NoOpModifier DEFAULT = NoOpModifier.INSTANCE;

    public static UiModifier combine(Object modifier, Object other) {
        return new UiModifier.Chain(modifier, other);
    }
}
