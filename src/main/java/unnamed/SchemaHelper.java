package unnamed;

/**
 * Sets one named property of a SchemaBuilder; each setter writes the property it is named after.
 */
public final class SchemaHelper {
    /**
     * The delegated semantics properties' references, by their place in the compiled file; only their count is read
     * (MultiActionContinuation kind 19 takes the twelfth's slot, the traversal index's), so none is filled.
     */
    public static final PropertyRef[] properties = new PropertyRef[12];

    private SchemaHelper() {
    }

    public static void setDescription(SchemaBuilder builder, String description) {
        builder.properties.put("description", description);
    }

    public static void setState(SchemaBuilder builder, String state) {
        builder.properties.put("state", state);
    }

    public static void setTitle(SchemaBuilder builder, String title) {
        builder.properties.put("title", title);
    }

    public static void setSelected(SchemaBuilder builder, boolean selected) {
        builder.properties.put("selected", selected);
    }

    public static void setLabel(SchemaBuilder builder, String label) {
        builder.properties.put("label", label);
    }

    public static void setRole(SchemaBuilder builder, int role) {
        builder.properties.put("role", role);
    }

    public static void setMode(SchemaBuilder builder, int mode) {
        builder.properties.put("mode", mode);
    }

    public static void putEntityId(SchemaBuilder builder, String entityId) {
        builder.properties.put("entityId", entityId);
    }

    public static void putOwnerIdHash(SchemaBuilder builder, String ownerIdHash) {
        builder.properties.put("ownerIdHash", ownerIdHash);
    }

    public static void putIntValue(SchemaBuilder builder, int value) {
        builder.properties.put("intValue", value);
    }

    public static void setCheckState(SchemaBuilder builder, CheckState state) {
        builder.properties.put("ToggleableState", state);
    }

    /** The node's content data type for autofill (WindowUtils.OP_TWO: a toggle). */
    public static void setOption(SchemaBuilder builder, int option) {
        builder.properties.put("contentDataType", option);
    }

    public static void setAutofillValue(SchemaBuilder builder, AutofillValueHolder value) {
        builder.properties.put("fillableData", value);
    }

    /** The node's autofill action (its onFillData). */
    public static void setCallback(SchemaBuilder builder, Object callback) {
        builder.properties.put("onFillData", callback);
    }

    /** A node marked as a heading (DispatchFunction kinds 0, 16, 19 and 25). */
    public static void configure(SchemaBuilder builder) {
        builder.properties.put("heading", kotlin.Unit.INSTANCE);
    }

    /** The node's traversal index (DispatchFunction kinds 17 and 24 give 0). */
    public static void configureIndex(SchemaBuilder builder, int index) {
        builder.properties.put("traversalIndex", (float) index);
    }
}
