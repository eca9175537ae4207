/*
 * Holds the five texts of a home-screen entitlement view as an immutable value. equals, hashCode
 * and toString all cover every field. planSummary and sourceBadge may be null; the other three are
 * dereferenced directly and must not be.
 */
package unnamed;

import java.util.List;

public final class HomeEntitlementPresentation {
    public final ComposeResource planTitle;
    public final TextValue2 planSummary;
    public final ComposeResource trialText;
    public final List statusLines;
    public final TextValue2 sourceBadge;

    public HomeEntitlementPresentation(ComposeResource planTitle, ComposeResource planSummary, ComposeResource trialText,
            List statusLines, ComposeResource sourceBadge) {
        this.planTitle = planTitle;
        this.planSummary = planSummary;
        this.trialText = trialText;
        this.statusLines = statusLines;
        this.sourceBadge = sourceBadge;
    }

    @Override
    public final boolean equals(Object o) {
        // planTitle, trialText and statusLines use plain equals. The two nullable fields use the
        // null-tolerant Equality.areEqual.
        if (this != o) {
            if (o instanceof HomeEntitlementPresentation) {
                HomeEntitlementPresentation other = (HomeEntitlementPresentation) o;
                if (planTitle.equals(other.planTitle) && Equality.areEqual(planSummary, other.planSummary)
                        && trialText.equals(other.trialText) && statusLines.equals(other.statusLines)
                        && Equality.areEqual(sourceBadge, other.sourceBadge)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with factor 31, and null fields count as 0, which
        // keeps the result consistent with equals.
        int i = planTitle.hashCode() * 31;
        TextValue2 planSummary = this.planSummary;
        int i1 = (i + (planSummary == null ? 0 : planSummary.hashCode())) * 31;
        int combined = StringBuilders.hashList((this.trialText.hashCode() + i1) * 31, 31, statusLines);
        TextValue2 sourceBadge = this.sourceBadge;
        return combined + (sourceBadge != null ? sourceBadge.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints each field by name in declaration order.
        return "HomeEntitlementPresentation(planTitle=" + planTitle + ", planSummary=" + planSummary + ", trialText="
                + trialText + ", statusLines=" + statusLines + ", sourceBadge=" + sourceBadge + ")";
    }
}
