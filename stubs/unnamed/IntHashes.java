// Stand-in: the outlined hash step of Kotlin data classes for an int, under a renamed name: (acc + value) * multiplier.
package unnamed;

public final class IntHashes {
    private IntHashes() {
    }

    public static int mix(int value, int acc, int multiplier) {
        return (acc + value) * multiplier;
    }
}
