// Stand-in: kotlin-reflect's runtime class utilities under a renamed name: the Java primitive types and their boxes.
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class ReflectTypes {
    public static final List classes = Arrays.asList(boolean.class, byte.class, char.class, double.class, float.class,
            int.class, long.class, short.class, Boolean.class, Byte.class, Character.class, Double.class, Float.class,
            Integer.class, Long.class, Short.class);
}
