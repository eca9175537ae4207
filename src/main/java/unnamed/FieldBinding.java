package unnamed;

import java.lang.reflect.Field;

/**
 * A field's name together with its reflected {@link Field} and its binding.
 */
public final class FieldBinding {
    public final String name;
    public final Field field;
    public final pc3 binding;

    /**
     * Stores the three values as given; none is checked for null.
     */
    public FieldBinding(String name, Field field, pc3 binding) {
        this.name = name;
        this.field = field;
        this.binding = binding;
    }
}
