/*
 * Wraps a reflected Field as a ReflectedMember. A null field is rejected at construction, and
 * getMember returns the stored field.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Member;

public final class ReflectFieldMember extends ReflectedMember {
    public final Field field;

    public ReflectFieldMember(Field field) {
        super();
        if (field == null) throw new NullPointerException();
        this.field = field;
    }

    @Override
    public final Member getMember() {
        return field;
    }
}
