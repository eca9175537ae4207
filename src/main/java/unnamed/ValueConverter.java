package unnamed;

/** The text a UI state carries, as shown: a resource with its arguments, or the value's own text. */
public final class ValueConverter {
    private ValueConverter() {
    }

    public static String resolve(TextValue2 value, Composer composer) {
        if (value instanceof ComposeResource) {
            ComposeResource resource = (ComposeResource) value;
            return CursorColumns.stringResource(resource.resourceId, resource.arguments.toArray(), composer);
        }
        return String.valueOf(value);
    }
}
