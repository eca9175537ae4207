/*
 * Immutable triple of platform string, build number and installation id that refuses invalid
 * values at construction. Equality, hashing and the text form all use the same three fields, so
 * equal instances hash alike.
 */
package unnamed;

import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Intrinsics;

public final class ClientContextHeaders {

    public final String platform;
    public final int build;
    public final String installationId;

    /**
     * Fields are stored before the checks run. Each failed requirement calls Check.failArgument
     * with the same message, and the following throw ends construction even if that call returns.
     */
    public ClientContextHeaders(String platform, int build, String installationId) {
        this.platform = platform;
        this.build = build;
        this.installationId = installationId;
        // Platform must equal "android" exactly. A null platform throws NullPointerException from
        // equals.
        if (!platform.equals("android")) {
            Check.failArgument("Failed requirement.");
            throw null;
        }
        // Build must be at least 1, so 0 or any negative value is rejected.
        if (build < 1) {
            Check.failArgument("Failed requirement.");
            throw null;
        }
        // The id must survive a UUID parse and print unchanged, so only canonical lower-case text
        // passes. Upper-case hex prints back in lower case and fails; malformed text makes
        // UUID.fromString throw IllegalArgumentException.
        if (!Intrinsics.areEqual(UUID.fromString(installationId).toString(), installationId)) {
            Check.failArgument("Failed requirement.");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ClientContextHeaders)) {
            return false;
        }
        ClientContextHeaders clientContextHeaders = (ClientContextHeaders) object;
        return this.platform.equals(clientContextHeaders.platform) && this.build == clientContextHeaders.build && this.installationId.equals(clientContextHeaders.installationId);
    }

    @Override
    public final int hashCode() {
        return this.installationId.hashCode() + Builders.mixHash(this.build, this.platform.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        int i = this.build;
        StringBuilder builder = Builders2.startWithInt(i, "ClientContextHeaders(platform=", this.platform, ", build=", ", installationId=");
        return Builders.finish(builder, this.installationId, ")");
    }
}
