/*
 * Wraps one SharedPreferences file. The file is chosen by one of three constructors: an injected
 * instance, a caller-given name checked against a pattern, or a fixed file picked by an integer
 * code. The accessors read and write privacy-consent state and a set of favourite ids in that
 * file. Consent is written with commit, so a reader sees it as soon as the setter returns.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import kotlin.collections.SetsKt;

public final class PreferencesStore {
    public final SharedPreferences prefs;

    public PreferencesStore(SharedPreferences preferences) {
        this.prefs = preferences;
    }

    public PreferencesStore(Context context, String str) {
        // The name must be a lowercase letter followed by up to 79 lowercase letters, digits or
        // underscores, which gives 1 to 80 characters; any other name goes to Check.fail.
        if (Builders2.matches("[a-z][a-z0-9_]{0,79}", str)) {
            SharedPreferences SharedPreferences = context.getSharedPreferences(str, 0);
            this.prefs = SharedPreferences;
            return;
        }
        Check.fail("Failed requirement.");
        throw null;
    }

    public PreferencesStore(Context context, int i) {
        // Codes 1, 4 and 5 pick their own files, and every other code, 0 included, falls to the
        // interface-language file; codes 1 and default open it through the application context.
        switch (i) {
            case 1:
                this.prefs = context.getApplicationContext().getSharedPreferences("brisarel_update_reminders", 0);
                break;
            case 4:
                SharedPreferences SharedPreferences = context.getSharedPreferences("brisarel_auth_preferences", 0);
                this.prefs = SharedPreferences;
                break;
            case 5:
                SharedPreferences s = context.getSharedPreferences("brisarel_privacy", 0);
                this.prefs = s;
                break;
            default:
                SharedPreferences SharedPreferences2 = context.getApplicationContext().getSharedPreferences("brisarel-interface-language", 0);
                this.prefs = SharedPreferences2;
                break;
        }
    }

    /**
     * An acceptance counts only when the stored policy version equals the current one, so
     * acceptance of an older version reads as Pending and the user must decide again. Missing keys
     * also give Pending.
     */
    public ConsentDecision getConsentDecision() {
        String string = this.prefs.getString("consent_decision", null);
        String string2 = this.prefs.getString("accepted_policy_version", null);
        if (Equality.equalsNullSafe(string, "accepted")) {
            return Equality.equalsNullSafe(string2, "2026-08-28") ? ConsentDecision.Accepted : ConsentDecision.Pending;
        }
        if (Equality.equalsNullSafe(string, "declined")) {
            return ConsentDecision.Declined;
        }
        return ConsentDecision.Pending;
    }

    /**
     * Stores the user's decision on the privacy policy as getConsentDecision reads it: accepted for the current policy
     * version, or declined (no version). commit writes synchronously; a failed write throws IllegalStateException.
     */
    public void setConsentDecision(boolean accepted) {
        if (!this.prefs.edit().putString("consent_decision", accepted ? "accepted" : "declined")
                .putString("accepted_policy_version", accepted ? "2026-08-28" : null).commit()) {
            Check.throwIllegalState("Check failed.");
        }
    }

    public Set getFavoriteIds() {
        // Reads the raw value from getAll, so a value of the wrong type reaches Check.fail rather
        // than a ClassCastException; a missing key gives an empty set.
        Object obj = this.prefs.getAll().get("favorite_ids");
        if (obj == null) {
            return SetsKt.emptySet();
        }
        if (obj instanceof Set) {
            Iterable<?> iterable = (Iterable) obj;
            // An empty collection skips the element check; any element that is not a String fails
            // the whole read.
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                for (Object obj2 : iterable) {
                    if (!(obj2 instanceof String)) {
                        Check.fail("Failed requirement.");
                        return null;
                    }
                }
            }
            // The ids are copied into a new set, so callers do not hold the preferences' own
            // collection.
            Collection<Object> ids = new ArrayList<>();
            for (Object obj2 : (Iterable<?>) obj) {
                if (obj2 instanceof String) {
                    ids.add(obj2);
                }
            }
            return CollectionUtils.toSet(ids);
        }
        Check.fail("Failed requirement.");
        return null;
    }
}
