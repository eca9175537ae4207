/*
 * Builds the sections of a review screen from one LegalReviewState. k() switches on lambdaId. Ids
 * 0, 5, 6 and any id outside 0 to 6 each wrap a section through SectionRenderer, tagging it with a
 * string and filling it with a new LegalReviewLambda on the same state. So one outer call leads to
 * a call of one of the inner bodies 1 to 4, which emit rows and bullets through RecordMapper and
 * related helpers. Every branch first asks composer.O; when that returns false, it calls
 * composer.R() and draws nothing.
 */
package unnamed;

import cn.brisarel.mobile.core.model.TierOption;

import java.util.ArrayList;
import java.util.Iterator;

/** Content of the legal review sections, selected by {@link #lambdaId}. */
public final class LegalReviewLambda implements bi2 {
    /**
     * Picks the body that k() runs. It is fixed per instance, so each nested instance created
     * inside k() stands for exactly one section body.
     */
    public final int lambdaId;
    public final LegalReviewState reviewState;

    public LegalReviewLambda(final LegalReviewState reviewState, final int lambdaId) {
        this.lambdaId = lambdaId;
        this.reviewState = reviewState;
    }

    @Override
    public final Object k(Object scopeArg, Object composerArg, final Object changedArg) {
        // result stays null only on case 4's path for an unexpected mode ordinal; every other path
        // returns unit.
        final int lambdaId = this.lambdaId;
        am7 result = null;
        // Base modifier that yp0.z0 extends with each section's string tag.
        final ns4 modifier = ns4.a;
        final am7 unit = am7.a;
        final LegalReviewState reviewState = this.reviewState;

        switch (lambdaId) {
            default: {
                final mq3 scope = (mq3) scopeArg;
                final sj2 composer = (sj2) composerArg;
                final int changed = (int) changedArg;
                scope.getClass();
                // The same check appears in every branch. For example, changed = 16 gives changed
                // & 1 = 0 and (16 & 0x11) == 16, so the second argument is false. Content is
                // emitted only when O returns true.
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    // Any unlisted id, such as 7, tags its section legal_review_references and
                    // fills it with body 3.
                    SectionRenderer.render(yp0.z0(modifier, "legal_review_references"), na0.W(1504599235, new LegalReviewLambda(reviewState, 3), composer), composer, 54, 0);
                }
                else {
                    composer.R();
                }
                return unit;
            }
            case 6: {
                final mq3 scope = (mq3) scopeArg;
                final sj2 composer = (sj2) composerArg;
                final int changed = (int) changedArg;
                scope.getClass();
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    // Id 6 tags its section legal_review_settings and fills it with body 4.
                    SectionRenderer.render(yp0.z0(modifier, "legal_review_settings"), na0.W(-1902330524, new LegalReviewLambda(reviewState, 4), composer), composer, 54, 0);
                }
                else {
                    composer.R();
                }
                return unit;
            }
            case 5: {
                final mq3 scope = (mq3) scopeArg;
                final sj2 composer = (sj2) composerArg;
                final int changed = (int) changedArg;
                scope.getClass();
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    // Id 5 tags its section legal_review_content and fills it with body 1.
                    SectionRenderer.render(yp0.z0(modifier, "legal_review_content"), na0.W(-1014292987, new LegalReviewLambda(reviewState, 1), composer), composer, 54, 0);
                }
                else {
                    composer.R();
                }
                return unit;
            }
            case 4: {
                final fy0 scope = (fy0) scopeArg;
                final sj2 composer = (sj2)composerArg;
                final int changed = (int) changedArg;
                scope.getClass();
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    // This heading row has no value; its trailing arguments 0, 2 differ from the
                    // 0, 0 used by rows that carry a value.
                    RecordMapper.row(sq5.i(2131690292, composer), null, composer, 0, 2);
                    final String s = sq5.i(2131690283, composer);
                    final LegalMode mode = reviewState.mode;
                    final TierOption tier = reviewState.tierOption;
                    mode.getClass();
                    // The mode ordinal picks the text: ordinals 0 and 1 each map to one string.
                    // Any other ordinal calls ag2.d() and returns null before the remaining rows
                    // are drawn.
                    final int ordinal = mode.ordinal();
                    int modeTextId;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            ag2.d();
                            return result;
                        }
                        modeTextId = 2131690270;
                    }
                    else {
                        modeTextId = 2131690271;
                    }
                    RecordMapper.row(s, sq5.i(modeTextId, composer), composer, 0, 0);
                    RecordMapper.row(sq5.i(2131690233, composer), RecordMapper.formatPrimary(reviewState.primarySetting, composer), composer, 0, 0);
                    RecordMapper.row(sq5.i(2131690281, composer), RecordMapper.formatSecondary(reviewState.secondarySetting, composer), composer, 0, 0);
                    // Counts are shown as plain decimal text through String.valueOf, e.g. 3
                    // becomes "3".
                    RecordMapper.row(sq5.i(2131690295, composer), String.valueOf(reviewState.firstCount), composer, 0, 0);
                    RecordMapper.row(sq5.i(2131690275, composer), String.valueOf(reviewState.secondCount), composer, 0, 0);
                    // TierTexts resolves both the tier label and the hint from the tier's wire
                    // value together with the option's own label or hint text.
                    RecordMapper.row(sq5.i(2131690293, composer), TierTexts.label(tier.getTier().getWireValue(), tier.getLabel(), composer), composer, 0, 0);
                    RecordMapper.bullet(TierTexts.hint(tier.getTier().getWireValue(), tier.getHint(), composer), null, false, composer, 0, 6);
                }
                else {
                    composer.R();
                }
                result = unit;
                return result;
            }
            case 3: {
                final fy0 scope = (fy0)scopeArg;
                final sj2 composer = (sj2)composerArg;
                final int changed = (int)changedArg;
                scope.getClass();
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    RecordMapper.row(sq5.i(2131690323, composer), null, composer, 0, 2);
                    final ArrayList texts = reviewState.textEntries;
                    final ArrayList images = reviewState.images;
                    final ArrayList references = reviewState.references;
                    // The placeholder bullet appears only when text entries, images and references
                    // are all empty. Each branch passes its own key to composer.X, and the
                    // composer.p(false) that follows closes both.
                    if (texts.isEmpty() && references.isEmpty() && images.isEmpty()) {
                        composer.X(-1484107614);
                        RecordMapper.bullet(sq5.i(2131690285, composer), null, false, composer, 0, 6);
                    }
                    else {
                        composer.X(1237364767);
                    }
                    composer.p(false);
                    composer.X(-1484104336);
                    int index = 0;
                    for (final Object item : images) {
                        // Positions are one-based, so the first image row is numbered 1. index
                        // goes negative only after int overflow; then hx0.t0() is called and
                        // throwing null ends the call with a NullPointerException.
                        final int position = index + 1;
                        if (index < 0) {
                            hx0.t0();
                            throw null;
                        }
                        final ReviewImage image = (ReviewImage) item;
                        // The value text of each image row combines image.label with hy6.r0(12,
                        // image.detail).
                        RecordMapper.row(sq5.j(2131690259, new Object[] { position }, composer), sq5.j(2131690261, new Object[] { image.label, hy6.r0(12, image.detail) }, composer), composer, 0, 0);
                        index = position;
                    }
                    composer.p(false);
                    composer.X(-1484096841);
                    // Each text entry is drawn by k87.b in list order, after all image rows and
                    // before the references.
                    final Iterator textIterator = reviewState.textEntries.iterator();
                    while (textIterator.hasNext()) {
                        k87.b((String)textIterator.next(), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    }
                    composer.p(false);
                    composer.X(-1484094879);
                    final Iterator referenceIterator = reviewState.references.iterator();
                    while (referenceIterator.hasNext()) {
                        final ReviewReference reference = (ReviewReference)referenceIterator.next();
                        RecordMapper.row(reference.title, sq5.j(2131690282, new Object[] { gx0.W0(reference.tags, "\u3001", null, null, null, 62), reference.detail, reference.note }, composer), composer, 0, 0);
                    }
                    composer.p(false);
                    // The last row shows one of two strings depending on reviewState.enabled.
                    RecordMapper.row(sq5.i(2131690255, composer), sq5.i(reviewState.enabled ? 2131690257 : 2131690256, composer), composer, 0, 0);
                }
                else {
                    composer.R();
                }
                return unit;
            }
            case 2: {
                final fy0 scope = (fy0)scopeArg;
                final sj2 composer = (sj2)composerArg;
                final int changed = (int)changedArg;
                scope.getClass();
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    RecordMapper.row(sq5.i(2131690297, composer), null, composer, 0, 2);
                    // isEmpty() ^ true is the negation of isEmpty(), so the image disclosure
                    // bullet appears only when at least one image exists.
                    if (reviewState.images.isEmpty() ^ true) {
                        composer.X(-189690898);
                        RecordMapper.bullet(sq5.i(2131690258, composer), yp0.z0(modifier, "legal_review_image_disclosure"), false, composer, 48, 4);
                    }
                    else {
                        composer.X(-1585346752);
                    }
                    composer.p(false);
                    composer.X(-189683699);
                    for (final Object item : (Iterable<?>) LegalReviewScreen.contentItemIds) {
                        final int itemId = ((Number) item).intValue();
                        // The string id skipped here while note is null is the same one body 1
                        // uses as the heading of its note block, so both disappear together.
                        if (itemId == 2131690278 && reviewState.note == null) {
                            continue;
                        }
                        RecordMapper.bullet(sq5.i(itemId, composer), null, false, composer, 0, 6);
                    }
                    composer.p(false);
                    wb3.k(null, 0.0f, em3.r, composer, 0, 3);
                    RecordMapper.row(sq5.i(2131690296, composer), null, composer, 0, 2);
                    // Every additionalItemIds entry is drawn as a bullet with no condition, after
                    // the wb3.k call and the heading row.
                    final Iterator additionalIterator = LegalReviewScreen.additionalItemIds.iterator();
                    while (additionalIterator.hasNext()) {
                        RecordMapper.bullet(sq5.i(((Number) additionalIterator.next()).intValue(), composer), null, false, composer, 0, 6);
                    }
                }
                else {
                    composer.R();
                }
                return unit;
            }
            case 1: {
                final fy0 scope = (fy0)scopeArg;
                final sj2 composer = (sj2)composerArg;
                final int changed = (int)changedArg;
                scope.getClass();
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    RecordMapper.row(sq5.i(2131690277, composer), null, composer, 0, 2);
                    RecordMapper.row(sq5.i(2131690231, composer), null, composer, 0, 2);
                    // The first footer always receives reviewState through SwitchLambda2; the note
                    // block below is added only when note is non-null.
                    FooterActions.render(null, na0.W(-1853204632, new SwitchLambda2(29, reviewState), composer), composer, 48);
                    final String note = reviewState.note;
                    // Both branches pair composer.X with composer.p(false), using keys that differ
                    // by one, so the composer sees a distinct key whether or not the note block is
                    // drawn.
                    if (note == null) {
                        composer.X(-1707201224);
                        composer.p(false);
                    }
                    else {
                        composer.X(-1707201223);
                        wb3.k(null, 0.0f, em3.r, composer, 0, 3);
                        RecordMapper.row(sq5.i(2131690278, composer), null, composer, 0, 2);
                        FooterActions.render(null, na0.W(-1372821756, new TextLambda(14, note), composer), composer, 48);
                        composer.p(false);
                    }
                }
                else {
                    composer.R();
                }
                return unit;
            }
            case 0: {
                final mq3 scope = (mq3) scopeArg;
                final sj2 composer = (sj2) composerArg;
                final int changed = (int) changedArg;
                scope.getClass();
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    // Id 0 tags its section legal_review_boundary and fills it with body 2.
                    SectionRenderer.render(yp0.z0(modifier, "legal_review_boundary"), na0.W(616561698, new LegalReviewLambda(reviewState, 2), composer), composer, 54, 0);
                }
                else {
                    composer.R();
                }
                return unit;
            }
        }
    }
}
