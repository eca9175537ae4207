// Stand-in: Compose text's EmojiSupportMatch.toString under a renamed name: the name of the match mode (Default 0,
// None 1, All 2).
package unnamed;

public final class EmojiMatchNames {
    private EmojiMatchNames() {
    }

    public static String describe(int match) {
        switch (match) {
            case 0:
                return "EmojiSupportMatch.Default";
            case 1:
                return "EmojiSupportMatch.None";
            case 2:
                return "EmojiSupportMatch.All";
            default:
                return "Invalid(value=" + match + ")";
        }
    }
}
