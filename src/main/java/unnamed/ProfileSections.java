/*
 * Holds a constant set of the eight profile section route strings, built once when the class
 * loads.
 */
package unnamed;

import java.util.Set;

public abstract class ProfileSections {
    public static final Set<String> profileSections = Sets.setOf(new String[]{"profile/consent", "profile/permissions", "profile/help", "profile/feedback", "profile/legal", "profile/deletion", "profile/security", "profile/general"});
}
