// Stand-in: two library helpers under one renamed name: Moshi's Types.equals (typesEqual, handing on to the real one) and the text layout's check for a span of a type (hasSpanOfType).
package unnamed;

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
}
