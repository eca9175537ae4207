// Stand-in: library helpers under one renamed name: Moshi's Types.equals (typesEqual, handing on to the real one), the text layout's check for a span of a type (hasSpanOfType) and Room's databaseBuilder (the RoomDatabaseBuilder stand-in).
package unnamed;

import android.content.Context;
import android.text.Spanned;

import java.lang.reflect.Type;

import com.squareup.moshi.Types;

public final class TypeUtils2 {
    private TypeUtils2() {
    }

    public static boolean typesEqual(Type first, Type second) {
        return Types.equals(first, second);
    }

    public static boolean hasSpanOfType(Spanned text, Class type) {
        return text.getSpans(0, text.length(), type).length > 0;
    }

    /** A builder of the database class's generated implementation, stored in the file name. */
    public static RoomDatabaseBuilder databaseBuilder(Context context, Class<? extends OcrClient> klass, String name) {
        return new RoomDatabaseBuilder(context, klass, name);
    }
}
