// Stand-in: Moshi's internal type utilities under a renamed name: canonicalize (a), the primitive check (b), the empty
// type array (field b) and a type's text (k), handing on to Moshi where its methods are public.
package unnamed;

import com.squareup.moshi.internal.Util;
import java.lang.reflect.Type;

public final class dp7 {
    public static final Type[] b = Util.EMPTY_TYPE_ARRAY;

    private dp7() {
    }

    public static Type a(Type type) {
        return Util.canonicalize(type);
    }

    /** A bound of a wildcard or generic type may not be a primitive type. */
    public static void b(Type type) {
        if (type instanceof Class && ((Class) type).isPrimitive()) {
            throw new IllegalArgumentException("A type bound cannot be the primitive type " + type);
        }
    }

    /** A class by its name, any other type by its own text. */
    public static String k(Type type) {
        return type instanceof Class ? ((Class) type).getName() : type.toString();
    }
}
