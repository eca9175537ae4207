// Stand-in for Compose UI's Modifier.testTag under the name TestTags, handing on to CameraComposeUtils.
package unnamed;

public final class TestTags {
    private TestTags() {
    }

    public static UiModifier testTag(Object modifier, String tag) {
        return CameraComposeUtils.testTag(modifier, tag);
    }

    /** testTag under the name ScreenContentLambda calls it by. */
    public static UiModifier tagged(Object modifier, String tag) {
        return testTag(modifier, tag);
    }

    /** The tag prefix followed by the value (ScreenContentLambda's section chips). */
    public static UiModifier prefixed(String prefix, String value, Object modifier) {
        return testTag(modifier, prefix + value);
    }

    /** prefixed under the name the phrasebook's category chips call it by. */
    public static UiModifier withSuffix(String prefix, String value, Object modifier) {
        return prefixed(prefix, value, modifier);
    }
}
