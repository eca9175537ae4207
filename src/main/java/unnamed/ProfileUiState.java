/*
 * Immutable snapshot of a profile screen with twelve fields: bootstrap data, two consents with
 * their updating flags, a loading flag, the feedback draft and submission status, a receipt, a
 * message and a code. Changes are made by building a new instance, usually through copy$default,
 * which keeps any field whose mask bit is set. equals, hashCode and toString all cover the same
 * twelve fields. Any new field must be added to the constructor, copy$default with its own mask
 * bit, and all three methods, or equal states could hash differently.
 */
package unnamed;

public final class ProfileUiState {
    public final ProfileBootstrap bootstrap;
    public final Improvement improvementConsent;
    public final CloudConsent cloudConsent;
    public final boolean loading;
    public final boolean updatingImprovement;
    public final boolean updatingCloud;
    public final SheetType feedbackCategory;
    public final String feedbackDescription;
    public final boolean submittingFeedback;
    public final FeedbackReceipt feedbackReceipt;
    public final ConsentEvent message;
    public final String safeCode;

    public ProfileUiState() {
        // Defaults are null objects, false flags, SheetType.PRODUCT and an empty description, so
        // feedbackCategory and feedbackDescription start non-null.
        this(null, null, null, false, false, false, SheetType.PRODUCT, "", false, null, null, null);
    }

    public ProfileUiState(ProfileBootstrap profileBootstrap, Improvement improvement, CloudConsent cloudConsent, boolean loading, boolean updatingImprovement, boolean updatingCloud, SheetType sheetType, String feedbackDescription, boolean submittingFeedback, FeedbackReceipt feedbackReceipt, ConsentEvent consentEvent, String safeCode) {
        this.bootstrap = profileBootstrap;
        this.improvementConsent = improvement;
        this.cloudConsent = cloudConsent;
        this.loading = loading;
        this.updatingImprovement = updatingImprovement;
        this.updatingCloud = updatingCloud;
        this.feedbackCategory = sheetType;
        this.feedbackDescription = feedbackDescription;
        this.submittingFeedback = submittingFeedback;
        this.feedbackReceipt = feedbackReceipt;
        this.message = consentEvent;
        this.safeCode = safeCode;
    }

    /**
     * Each mask bit follows parameter order, from 1 for bootstrap up to 2048 for safeCode, and a
     * set bit keeps the existing field instead of the argument. To change only loading, pass mask
     * 4095 minus 8, which is 4087: every other bit is set, so those eleven fields are copied from
     * profileUiState.
     */
    public static ProfileUiState copy$default(ProfileUiState profileUiState, ProfileBootstrap profileBootstrap, Improvement improvement, CloudConsent cloudConsent, boolean loading, boolean updatingImprovement, boolean updatingCloud, SheetType sheetType, String feedbackDescription, boolean submittingFeedback, FeedbackReceipt feedbackReceipt, ConsentEvent consentEvent, String safeCode, int mask) {
        ProfileBootstrap newBootstrap = (mask & 1) != 0 ? profileUiState.bootstrap : profileBootstrap;
        Improvement newImprovement = (mask & 2) != 0 ? profileUiState.improvementConsent : improvement;
        CloudConsent newCloudConsent = (mask & 4) != 0 ? profileUiState.cloudConsent : cloudConsent;
        boolean newLoading = (mask & 8) != 0 ? profileUiState.loading : loading;
        boolean newUpdatingImprovement = (mask & 16) != 0 ? profileUiState.updatingImprovement : updatingImprovement;
        boolean newUpdatingCloud = (mask & 32) != 0 ? profileUiState.updatingCloud : updatingCloud;
        SheetType newCategory = (mask & 64) != 0 ? profileUiState.feedbackCategory : sheetType;
        String newDescription = (mask & 128) != 0 ? profileUiState.feedbackDescription : feedbackDescription;
        boolean newSubmitting = (mask & 256) != 0 ? profileUiState.submittingFeedback : submittingFeedback;
        FeedbackReceipt newReceipt = (mask & 512) != 0 ? profileUiState.feedbackReceipt : feedbackReceipt;
        ConsentEvent newMessage = (mask & 1024) != 0 ? profileUiState.message : consentEvent;
        String newSafeCode = (mask & 2048) != 0 ? profileUiState.safeCode : safeCode;
        return new ProfileUiState(newBootstrap, newImprovement, newCloudConsent, newLoading, newUpdatingImprovement, newUpdatingCloud, newCategory, newDescription, newSubmitting, newReceipt, newMessage, newSafeCode);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileUiState)) {
            return false;
        }
        ProfileUiState profileUiState = (ProfileUiState) obj;
        // feedbackCategory and message are compared by reference with !=, the booleans directly,
        // and every other field through f93.k.
        if (!f93.k(this.bootstrap, profileUiState.bootstrap) || !f93.k(this.improvementConsent, profileUiState.improvementConsent) || !f93.k(this.cloudConsent, profileUiState.cloudConsent) || this.loading != profileUiState.loading || this.updatingImprovement != profileUiState.updatingImprovement || this.updatingCloud != profileUiState.updatingCloud || this.feedbackCategory != profileUiState.feedbackCategory || !f93.k(this.feedbackDescription, profileUiState.feedbackDescription) || this.submittingFeedback != profileUiState.submittingFeedback || !f93.k(this.feedbackReceipt, profileUiState.feedbackReceipt) || this.message != profileUiState.message || !f93.k(this.safeCode, profileUiState.safeCode)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int safeCodeHash = 0;
        ProfileBootstrap profileBootstrap = this.bootstrap;
        // Each step adds the next field's hash, with 0 for null, to the running total and
        // multiplies by 31; the Builders2 helpers fold in the booleans and the description with
        // the same factor.
        int bootstrapHash = (profileBootstrap == null ? 0 : profileBootstrap.hashCode()) * 31;
        Improvement improvement = this.improvementConsent;
        int improvementHash = (bootstrapHash + (improvement == null ? 0 : improvement.hashCode())) * 31;
        CloudConsent cloudConsent = this.cloudConsent;
        int flagsHash = Builders2.mixBoolean(Builders2.mixBoolean(Builders2.mixBoolean((improvementHash + (cloudConsent == null ? 0 : cloudConsent.hashCode())) * 31, 31, this.loading), 31, this.updatingImprovement), 31, this.updatingCloud);
        // feedbackCategory.hashCode is called without a null check, so a state built with a null
        // category throws here.
        int feedbackHash = Builders2.mixBoolean(Builders2.mixString((this.feedbackCategory.hashCode() + flagsHash) * 31, this.feedbackDescription, 31), 31, this.submittingFeedback);
        FeedbackReceipt feedbackReceipt = this.feedbackReceipt;
        int hashCode = (feedbackHash + (feedbackReceipt == null ? 0 : feedbackReceipt.hashCode())) * 31;
        ConsentEvent consentEvent = this.message;
        int hashCode2 = (hashCode + (consentEvent == null ? 0 : consentEvent.hashCode())) * 31;
        String str = this.safeCode;
        if (str != null) {
            safeCodeHash = str.hashCode();
        }
        // safeCode is added last without the trailing multiply, matching the end of the chain.
        return hashCode2 + safeCodeHash;
    }

    /**
     * Fields are printed in constructor order, so the output lines up with the parameter list.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("ProfileUiState(bootstrap=");
        sb.append(this.bootstrap);
        sb.append(", improvementConsent=");
        sb.append(this.improvementConsent);
        sb.append(", cloudConsent=");
        sb.append(this.cloudConsent);
        sb.append(", loading=");
        sb.append(this.loading);
        sb.append(", updatingImprovement=");
        sb.append(this.updatingImprovement);
        sb.append(", updatingCloud=");
        sb.append(this.updatingCloud);
        sb.append(", feedbackCategory=");
        sb.append(this.feedbackCategory);
        sb.append(", feedbackDescription=");
        sb.append(this.feedbackDescription);
        sb.append(", submittingFeedback=");
        sb.append(this.submittingFeedback);
        sb.append(", feedbackReceipt=");
        sb.append(this.feedbackReceipt);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", safeCode=");
        sb.append(this.safeCode);
        sb.append(")");
        return sb.toString();
    }
}
