/*
 * Predicate over one Bundle. b casts its argument to a String key and returns Boolean true only
 * when the bundle has no entry for that key.
 */
package unnamed;

import android.os.Bundle;

public final class BundleKeyPredicate implements lh2 {

    public final int kind;
    public final Bundle bundle;

    public BundleKeyPredicate(int i, Bundle keyGroup) {
        super();
        this.kind = i;
        this.bundle = keyGroup;
    }

    // True when the bundle does not contain the key.
    @Override
    public final Object b(Object key) {
        // The kind chosen at construction selects the branch.
        switch (this.kind) {
            case 0 -> {
                String s = (String) key;
                // getClass is used as a null check, so a null key throws NullPointerException
                // before the bundle is read.
                s.getClass();
                return !this.bundle.containsKey(s);
            }
            default -> {
                String s = (String) key;
                s.getClass();
                return !this.bundle.containsKey(s);
            }
        }
    }
}
