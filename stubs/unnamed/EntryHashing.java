// Stand-in: Kotlin's ranges helpers under the renamed name EntryHashing (other files give the name further helpers):
// coerce is coerceIn for doubles, clamp and clampInt for floats and ints, hashOf for an int within indices, until the range from start up to, not including, end;
// hash is a set's hash code (Guava's Sets.hashCodeImpl: the sum of its elements' hash codes); changedToUp and
// changedToDown Compose's tests of a pointer change (tq5) that is not consumed and was released or pressed.
package unnamed;

public final class EntryHashing {
    private EntryHashing() {
    }

    /** The value kept within min..max; a range whose max is below its min is an error, as coerceIn's. */
    public static IntRange2 until(int start, int end) {
        return new IntRange2(start, end - 1);
    }

    /** coerceIn for an int and a range of indices (hashOf, as another file names it): the range's nearest end when outside. */
    public static int hashOf(int value, IndexRange range) {
        if (range.first > range.last) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: " + range.first + ".." + range.last + ".");
        }
        return value < range.first ? range.first : (value > range.last ? range.last : value);
    }

    public static double coerce(double value, double min, double max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : (value > max ? max : value);
    }

    public static int hash(java.util.Set set) {
        int hash = 0;
        for (Object element : set) {
            hash += element == null ? 0 : element.hashCode();
        }
        return hash;
    }

    /** Sets.hashCodeImpl under the name the multiset copy calls: the sum of its elements' hash codes. */
    public static int hashEntries(java.util.Set set) {
        return hash(set);
    }

    public static boolean changedToUp(tq5 change) {
        return !change.c() && change.h && !change.d;
    }

    public static boolean changedToDown(tq5 change) {
        return !change.c() && !change.h && change.d;
    }

    public static float clamp(float value, float min, float max) {
        return value < min ? min : value > max ? max : value;
    }

    public static int clampInt(int value, int min, int max) {
        return value < min ? min : value > max ? max : value;
    }
}
