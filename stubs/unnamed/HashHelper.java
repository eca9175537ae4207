// Stand-in: the outlined hash step of Kotlin data classes for a boolean under another name: HashCodes.mix.
package unnamed;

public final class HashHelper {
    private HashHelper() {
    }

    public static int combine(int acc, int multiplier, boolean value) {
        return HashCodes.mix(acc, multiplier, value);
    }
}
