/*
 * Immutable snapshot of one platform playback: its generation, request id, title, language, phase,
 * progress, assets and source. The constructor rejects bad values before returning, calling
 * Check.fail for a negative generation, a request id that is not a canonical version-4 UUID, a
 * blank, overlong or control-character title, or negative progress. Equality compares every field,
 * and the hash and text form cover all of them.
 */
package unnamed;

import java.util.List;
import java.util.UUID;

public final class PlatformPlaybackSnapshot {
    public final long generation;
    public final String requestId;
    public final String title;
    public final PlaybackLanguage language;
    public final PlatformPlaybackStatus phase;
    public final PlatformPlaybackProgress progress;
    public final List laoAssets;
    public final PlaybackSource source;

    public PlatformPlaybackSnapshot(long j, String str, String str2, PlaybackLanguage playbackLanguage, PlatformPlaybackStatus playbackState, PlatformPlaybackProgress playbackProgress, List list, PlaybackSource playbackSource) {
        // getClass throws a NullPointerException at once if the request id, title or asset list is
        // null.
        str.getClass();
        str2.getClass();
        list.getClass();
        this.generation = j;
        this.requestId = str;
        this.title = str2;
        this.language = playbackLanguage;
        this.phase = playbackState;
        this.progress = playbackProgress;
        this.laoAssets = list;
        this.source = playbackSource;
        // Zero is a valid generation; only negative values fail.
        if (j < 0) {
            Check.fail("Invalid playback generation");
            throw null;
        }
        // A request id that does not parse is treated as a missing UUID
        Object parsed;
        try {
            parsed = UUID.fromString(str);
        } catch (Throwable th) {
            // Any parse failure is wrapped here, so it becomes a null UUID below instead of
            // propagating.
            parsed = new FailureResult(th);
        }
        UUID uuid = (UUID) (parsed instanceof FailureResult ? null : parsed);
        // UUID.toString gives the lowercase canonical form, so an uppercase id, or any id that
        // parses but prints differently, fails this exact comparison even when its version is 4.
        if (!(uuid != null && uuid.version() == 4 && Equality.equalsNullSafe(uuid.toString(), str))) {
            Check.fail("Invalid playback request");
            throw null;
        }
        // TextKt.isBlank must be false and the length at most 80, so an 81-character title fails
        // here.
        if (TextKt.isBlank(str2) || str2.length() > 80) {
            Check.fail("Invalid playback title");
            throw null;
        }
        // Scans each title character; once the scan ends without finding a control character,
        // control moves on to the progress checks.
        int i = 0;
        while (true) {
            if (!(i < str2.length())) {
                PlatformPlaybackProgress platformPlaybackProgress = this.progress;
                if (platformPlaybackProgress.position >= 0) {
                    Long l = platformPlaybackProgress.duration;
                    // A null duration passes, and position 0 with duration 0 passes, while a
                    // duration of -1 fails.
                    if (l == null || l.longValue() >= 0) {
                        return;
                    }
                }
                Check.fail("Invalid playback progress");
                throw null;
            }
            // A newline or tab is an ISO control character, so a title containing one fails.
            if (Character.isISOControl(str2.charAt(i))) {
                Check.fail("Invalid playback title");
                throw null;
            }
            i++;
        }
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlatformPlaybackSnapshot)) {
            return false;
        }
        PlatformPlaybackSnapshot platformPlaybackSnapshot = (PlatformPlaybackSnapshot) other;
        return this.generation == platformPlaybackSnapshot.generation && Equality.equalsNullSafe(this.requestId, platformPlaybackSnapshot.requestId) && Equality.equalsNullSafe(this.title, platformPlaybackSnapshot.title) && this.language == platformPlaybackSnapshot.language && this.phase == platformPlaybackSnapshot.phase && this.progress.equals(platformPlaybackSnapshot.progress) && Equality.equalsNullSafe(this.laoAssets, platformPlaybackSnapshot.laoAssets) && this.source == platformPlaybackSnapshot.source;
    }

    public final int hashCode() {
        return this.source.hashCode() + StringBuilders.hashList(((this.progress.hashCode() + ((this.phase.hashCode() + ((this.language.hashCode() + Builders2.combine(Builders2.combine(Long.hashCode(this.generation) * 31, this.requestId, 31), this.title, 31)) * 31)) * 31)) * 31), 31, this.laoAssets);
    }

    public final String toString() {
        return "PlatformPlaybackSnapshot(generation=" + this.generation + ", requestId=" + this.requestId + ", title=" + this.title + ", language=" + this.language + ", phase=" + this.phase + ", progress=" + this.progress + ", laoAssets=" + this.laoAssets + ", source=" + this.source + ")";
    }
}
