package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The signing certificates each update channel accepts: channel to the set of SHA-256 digests (64
 * lowercase hex digits) of the signers a build on that channel must carry.
 */
public final class UpdateChecker {
    public final Map channelSigners;

    public UpdateChecker(Map channelSigners) {
        this.channelSigners = channelSigners;
    }

    /**
     * The digests named by the UPDATE_SIGNING_SHA256 meta-data: one or more, separated by commas,
     * each 64 hex digits with or without colons between the bytes. Anything else throws
     * IllegalArgumentException.
     */
    public static Set fromFingerprint(String fingerprints) {
        LinkedHashSet<String> digests = new LinkedHashSet<>();
        for (String part : fingerprints.split(",")) {
            String digest = part.trim().replace(":", "").toLowerCase(Locale.ROOT);
            if (!digest.matches("[0-9a-f]{64}")) {
                throw new IllegalArgumentException("Invalid signing certificate digest");
            }
            digests.add(digest);
        }
        return Collections.unmodifiableSet(digests);
    }
}
