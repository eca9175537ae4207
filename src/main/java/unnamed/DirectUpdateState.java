/*
 * Immutable snapshot of a direct update: its phase, the version, byte progress, an optional issue
 * and whether an automatic install is pending. The mask constructor and the static copy method
 * follow a defaults pattern in which each set bit picks a default or the existing value instead of
 * the matching argument. Fixed phase groups answer whether work is in progress or an install can
 * go ahead, and a second set of getters exposes the same data under other names.
 */
package unnamed;

public final class DirectUpdateState {
    public final UpdatePhase phase;
    public final VerificationRunner version;
    public final long downloadedBytes;
    public final long totalBytes;
    public final UpdateIssue issue;
    public final boolean autoInstallPending;

    public DirectUpdateState(UpdatePhase phase, VerificationRunner version, long downloadedBytes, long totalBytes, int mask) {
        // Bits 1, 2, 4 and 8 reset phase to IDLE, version to null and both byte counts to 0; issue
        // is always null and autoInstallPending always false. E.g. mask 15 gives an idle, empty
        // state whatever arguments are passed.
        this((mask & 1) != 0 ? UpdatePhase.IDLE : phase, (mask & 2) != 0 ? null : version, (mask & 4) != 0 ? 0L : downloadedBytes,
                (mask & 8) != 0 ? 0L : totalBytes, null, false);
    }

    public DirectUpdateState(UpdatePhase phase, VerificationRunner version, long downloadedBytes, long totalBytes, UpdateIssue issue, boolean autoInstallPending) {
        // Only phase is required to be non-null; every other field may hold null or any value.
        phase.getClass();
        this.phase = phase;
        this.version = version;
        this.downloadedBytes = downloadedBytes;
        this.totalBytes = totalBytes;
        this.issue = issue;
        this.autoInstallPending = autoInstallPending;
    }

    public static DirectUpdateState copy(DirectUpdateState directUpdateState, UpdatePhase updatePhase, long j, UpdateIssue updateIssue, boolean z, int n) {
        // Bits 1, 4, 0x10 and 0x20 keep the current phase, downloaded count, issue and
        // auto-install flag; version and totalBytes are always carried over. E.g. n = 0x31
        // replaces only downloadedBytes with j.
        UpdatePhase updatePhase2 = (n & 1) != 0 ? directUpdateState.phase : updatePhase;
        VerificationRunner verificationRunner = directUpdateState.version;
        long downloaded = (n & 4) != 0 ? directUpdateState.downloadedBytes : j;
        long total = directUpdateState.totalBytes;
        UpdateIssue issue = (n & 0x10) != 0 ? directUpdateState.issue : updateIssue;
        boolean autoInstall = (n & 0x20) != 0 ? directUpdateState.autoInstallPending : z;
        directUpdateState.getClass();
        updatePhase2.getClass();
        return new DirectUpdateState(updatePhase2, verificationRunner, downloaded, total, issue, autoInstall);
    }

    public final boolean isInProgress() {
        // A new set is built on each call; PREPARING, DOWNLOADING and VERIFYING count as in
        // progress.
        return Sets.setOf(new UpdatePhase[]{UpdatePhase.PREPARING, UpdatePhase.DOWNLOADING, UpdatePhase.VERIFYING}).contains(this.phase);
    }

    public final boolean isInstallReady() {
        // READY, INSTALL_PERMISSION and INSTALLER_OPENED count as install ready; this group shares
        // no phase with the in-progress group.
        return Sets.setOf(new UpdatePhase[]{UpdatePhase.READY, UpdatePhase.INSTALL_PERMISSION, UpdatePhase.INSTALLER_OPENED}).contains(this.phase);
    }

    // The names FlowTaskRunner's kind 0 reads them under: status is the phase, ready is install ready, active an
    // install pending of itself, update the version.
    public final UpdatePhase getStatus() {
        return this.phase;
    }

    public final boolean isReady() {
        return isInstallReady();
    }

    public final boolean getActive() {
        return this.autoInstallPending;
    }

    public final VerificationRunner getUpdate() {
        return this.version;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DirectUpdateState)) {
            return false;
        }
        DirectUpdateState state = (DirectUpdateState) other;
        if (this.phase != state.phase) {
            return false;
        }
        if (!Equality.equalsNullSafe(this.version, state.version)) {
            return false;
        }
        if (this.downloadedBytes != state.downloadedBytes) {
            return false;
        }
        if (this.totalBytes != state.totalBytes) {
            return false;
        }
        if (this.issue != state.issue) {
            return false;
        }
        return this.autoInstallPending == state.autoInstallPending;
    }

    @Override
    public final int hashCode() {
        int result = this.phase.hashCode() * 31;
        VerificationRunner verificationRunner = this.version;
        // An absent version contributes 0, then each byte count is folded in with multiplier 31
        // through HashHelpers.mixLong.
        int result2 = HashHelpers.mixLong(HashHelpers.mixLong((result + (verificationRunner == null ? 0 : verificationRunner.hashCode())) * 31, 31, this.downloadedBytes), 31, this.totalBytes);
        UpdateIssue updateIssue = this.issue;
        int result3 = (result2 + (updateIssue != null ? updateIssue.hashCode() : 0)) * 31;
        return Boolean.hashCode(this.autoInstallPending) + result3;
    }

    @Override
    public final String toString() {
        final StringBuilder stringBuilder = new StringBuilder("DirectUpdateState(phase=");
        stringBuilder.append(this.phase).append(", version=").append(this.version).append(", downloaded=").append(this.downloadedBytes);
        // Appends the total label, the total value and the issue label in a single call.
        StringBuilders.appendLong(stringBuilder, ", total=", this.totalBytes, ", issue=");
        return stringBuilder.append(this.issue).append(", autoInstallPending=").append(this.autoInstallPending).append(")").toString();
    }
}
