// Stand-in: AndroidX core's bundleOf under a renamed name: a Bundle of key/value pairs (text, numbers, flags, null).
package unnamed;

import android.os.Bundle;

public final class Bundles {
    private Bundles() {
    }

    public static Bundle fromExtras(Extra[] extras) {
        Bundle bundle = new Bundle(extras.length);
        for (Extra extra : extras) {
            String key = (String) extra.first;
            Object value = extra.second;
            if (value == null) {
                bundle.putString(key, null);
            } else if (value instanceof String) {
                bundle.putString(key, (String) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else {
                // Unlike AndroidX's bundleOf, which also stores doubles, floats, chars, arrays,
                // Parcelables and Serializables, this stub throws for every type other than
                // String, Long, Integer and Boolean.
                throw new IllegalArgumentException("Illegal value type " + value.getClass().getCanonicalName() + " for key \"" + key + "\"");
            }
        }
        return bundle;
    }
}
