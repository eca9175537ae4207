// Stand-in: more outlined string-building and hash-mixing helpers of Kotlin data classes, under a renamed name; tagWith
// is Compose UI's testTag with the tag made of a prefix and an id.
package unnamed;

import java.util.List;
import java.util.regex.Pattern;

public final class Builders2 {
    /** tagWith under the name LegalMaterialsContent calls it by (each material's row). */
    public static UiModifier withTestTag(String prefix, String id, Object modifier) {
        return tagWith(prefix, id, modifier);
    }

    private Builders2() {
    }

    /** prefix, the number, then suffix, in a builder the caller goes on with. */
    public static StringBuilder concatNumber(int number, String prefix, String suffix) {
        return new StringBuilder(prefix).append(number).append(suffix);
    }

    public static int addHash(int acc, String value, int multiplier) {
        return (acc + value.hashCode()) * multiplier;
    }

    public static int combine(int acc, String value, int multiplier) {
        return (acc + value.hashCode()) * multiplier;
    }

    public static int hashString(int acc, String value, int multiplier) {
        return (acc + value.hashCode()) * multiplier;
    }

    public static int mixString(int acc, String value, int multiplier) {
        return (acc + value.hashCode()) * multiplier;
    }

    public static int combine(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    public static int combineHash(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    public static int b(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    public static int hashBoolean(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    public static int mixBoolean(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    public static int mixFlag(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    public static String appendAndBuild(long value, String end, StringBuilder sb) {
        return sb.append(value).append(end).toString();
    }

    public static String closeWith(StringBuilder sb, int value, char end) {
        return sb.append(value).append(end).toString();
    }

    public static StringBuilder appendBooleanFields(StringBuilder sb, boolean a, String b, boolean c, String d) {
        return sb.append(a).append(b).append(c).append(d);
    }

    public static StringBuilder appendBooleans(StringBuilder sb, boolean a, String b, boolean c, String d) {
        return sb.append(a).append(b).append(c).append(d);
    }

    public static StringBuilder appendFlags(StringBuilder sb, boolean a, String b, boolean c, String d) {
        return sb.append(a).append(b).append(c).append(d);
    }

    public static StringBuilder appendInts(StringBuilder sb, int a, String b, int c, String d) {
        return sb.append(a).append(b).append(c).append(d);
    }

    public static StringBuilder appendLabeled(StringBuilder sb, String a, long b, String c) {
        return sb.append(a).append(b).append(c);
    }

    public static StringBuilder appendLong(StringBuilder sb, String a, long b, String c) {
        return sb.append(a).append(b).append(c);
    }

    public static StringBuilder startWithInt(int value, String prefix, String first, String label, String next) {
        return new StringBuilder(prefix).append(first).append(label).append(value).append(next);
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static String concat(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    public static String concat(String a, int b, String c, int d, String e) {
        return a + b + c + d + e;
    }

    public static String join(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String surround(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static boolean matches(String regex, String input) {
        return Pattern.compile(regex).matcher(input).matches();
    }

    /** An iterator over an enum's entries; the second argument repeats the first, as the compiled calls pass it. */
    public static EnumIterator iterate(KClassType entries, KClassType same) {
        return new EnumIterator(entries);
    }

    /** Modifier.testTag(prefix + id), a row's tag under its item's id. */
    public static UiModifier tagWith(String prefix, String id, Object modifier) {
        return CameraComposeUtils.withSheetName(modifier, prefix + id);
    }

    /** kotlin-reflect's KotlinTypeFactory.simpleType. */
    public static TypeSpec simpleType(AttributeSet attributes, SegmentSource constructor, List arguments, boolean nullable) {
        return new SimpleTypeImpl(attributes, constructor, arguments, nullable, new IntersectionScope(String.valueOf(constructor), arguments), refiner -> null);
    }

    /** kotlin-reflect's KotlinTypeFactory.flexibleType: the lower bound alone when both bounds are one type. */
    public static TypeBase flexibleType(TypeBase lower, TypeBase upper) {
        return lower.equals(upper) ? lower : new FlexibleTypeImpl((TypeSpec) lower, (TypeSpec) upper);
    }
}
