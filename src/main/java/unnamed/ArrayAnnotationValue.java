/*
 * Holds the raw elements of an annotation array member and converts them into typed annotation
 * values chosen by each element's runtime class. Owners of the new values are passed as null.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

public final class ArrayAnnotationValue extends TypedHolder {
  public final Object[] values;

  public ArrayAnnotationValue(TypeParam owner, Object[] values) {
    super(owner);
    this.values = values;
  }

  public final ArrayList toValueList() {
    ArrayList values1 = new ArrayList<>(values.length);

    for (Object value : values) {
      Class type = value.getClass();
      List classes = ReflectTypes.classes;
      // wraps each element in the value type matching its runtime class
      values1.add(Enum.class.isAssignableFrom(type) ? new EnumAnnotationValue(null, (Enum) value)
          : value instanceof Annotation ? new NestedAnnotationValue(null, (Annotation) value)
          : value instanceof Object[] ? new ArrayAnnotationValue(null, (Object[]) value)
          : value instanceof Class ? new ClassAnnotationValue(null, (Class) value)
          : new LiteralAnnotationValue(null, value));
    }

    return values1;
  }
}
