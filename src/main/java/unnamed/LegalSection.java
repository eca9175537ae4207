/*
 * Draws one legal settings section as a node whose look is picked from its LegalSettings, in a
 * fixed order. The choices are an indented clickable title; a wide layout with header, share
 * button, optional copy field and extra content; a citation link; a web link; a video; or a plain
 * title with editing and clipboard hints. The settings choose the branch, and the section's own
 * fields supply the texts and callbacks. Stored actions are rebuilt only when their inputs change,
 * and each branch opens and closes its own composer group.
 */
package unnamed;

import java.util.Map;

public final class LegalSection implements zh2 {
    public final LegalSettings settings;
    public final Map dependencies;
    public final lh2 onShare;
    public final String title;
    public final String subtitle;
    public final LegalMode mode;
    public final boolean isLive;
    public final lh2 onCopy;
    public final zh2 extraContent;
    public final lh2 onCitation;
    public final lh2 onWeb;
    public final lh2 onAction;
    public final jh2 onLegal;

    public LegalSection(LegalSettings settings, Map dependencies, lh2 onShare, String title, String subtitle,
            LegalMode mode, boolean isLive, lh2 onCopy, zh2 extraContent, lh2 onCitation, lh2 onWeb, lh2 onAction,
            jh2 onLegal) {
        this.settings = settings;
        this.dependencies = dependencies;
        this.onShare = onShare;
        this.title = title;
        this.subtitle = subtitle;
        this.mode = mode;
        this.isLive = isLive;
        this.onCopy = onCopy;
        this.extraContent = extraContent;
        this.onCitation = onCitation;
        this.onWeb = onWeb;
        this.onAction = onAction;
        this.onLegal = onLegal;
    }

    /** The same for a section in a list (ItemListContent), its callbacks given as plain functions. */
    public LegalSection(LegalSettings settings, Map dependencies, kotlin.jvm.functions.Function1 onShare, String title, String subtitle,
            LegalMode mode, boolean isLive, kotlin.jvm.functions.Function1 onCopy, kotlin.jvm.functions.Function2 extraContent,
            kotlin.jvm.functions.Function1 onCitation, kotlin.jvm.functions.Function1 onWeb, kotlin.jvm.functions.Function1 onAction,
            kotlin.jvm.functions.Function0 onLegal) {
        // Wraps each function in the matching interface, and a null function stays null.
        this(settings, dependencies, unary(onShare), title, subtitle, mode, isLive, unary(onCopy),
                extraContent == null ? null : new zh2() {
                    @Override
                    public Object invoke(Object p1, Object p2) {
                        // Forwards both arguments to the wrapped Function2 and returns its result.
                        return extraContent.invoke(p1, p2);
                    }
                }, unary(onCitation), unary(onWeb), unary(onAction), onLegal == null ? null : (jh2) onLegal::invoke);
    }

    private static lh2 unary(kotlin.jvm.functions.Function1 function) {
        // A method reference on a null receiver would throw when created, hence the explicit null
        // test.
        return function == null ? null : (lh2) function::invoke;
    }

    @Override
    public final Object u(Object o, Object o1) {
        sj2 composer = (sj2) o;
        int changed = ((Number) o1).intValue();
        LegalSettings settings = this.settings;
        String videoUrl = settings.videoUrl;
        boolean isIndented = settings.isIndented;
        // When O returns false nothing is drawn and R runs instead; changed = 2, for example,
        // makes (changed & 3) != 2 false and changed & 1 zero.
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            d82 fillMaxWidth = tq6.a;
            boolean shouldDisplayWide = settings.shouldDisplayWide;
            // Adds 16 only when the section is neither indented nor wide, and 0 otherwise.
            qs4 layoutModifier = bc4.W(fillMaxWidth, !isIndented && !shouldDisplayWide ? 16.0F : 0.0F);
            ey0 measurePolicy = cy0.a(new wr(8.0F, true, new qb4(7)), wd0.r0, composer, 6);
            int compositeKeyHash = Long.hashCode(composer.T);
            im5 localMap = composer.l();
            qs4 materializedModifier = zp0.T(composer, layoutModifier);
            // a0 opens the node and the p(true) after the branches closes it; S chooses k(rp3.V0)
            // over j0.
            composer.a0();
            if (composer.S) {
                composer.k(rp3.V0);
            } else {
                composer.j0();
            }
            // The measure policy, local map, key hash and modifier are written onto the node in
            // this order, with en5.o between the hash and the modifier.
            en5.q(kd0.t0, composer, measurePolicy);
            en5.q(kd0.s0, composer, localMap);
            Integer hashKey = compositeKeyHash;
            en5.q(kd0.u0, composer, hashKey);
            en5.o(composer);
            en5.q(kd0.r0, composer, materializedModifier);
            WebLink webAction = settings.webAction;
            Citation citation = settings.citation;
            TextValue titleText = settings.title;
            gb empty = k21.a;
            ns4 modifier = ns4.a;
            // Branches are tried in order, so the first of indented, wide, citation, web link and
            // video that applies hides the rest; a section with both a citation and a web link
            // shows only the citation.
            if (isIndented) {
                composer.X(333048710);
                if (titleText == null) {
                    qb4.i("Required value was null.");
                    return null;
                }
                String text = HomeWidgets.textOf(titleText.text, composer);
                f97 style = ((gl7) composer.j(il7.a)).f;
                // The title is made clickable with the entry that id4.s0 finds for targetId in
                // dependencies.
                qs4 clickable = ss.u(ie.v(modifier, (ec2) id4.s0(settings.targetId, dependencies)), true, null);
                Object remembered = composer.L();
                // An empty slot reads as k21.a, so di.i0 is stored once and reused on later
                // renders.
                if (remembered == empty) {
                    remembered = di.i0;
                    composer.g0(remembered);
                }
                k87.b(text, nl6.a(clickable, false, (lh2) remembered), 0L, 0L, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, style, composer, 0, 0, 131068);
                composer.p(false);
            } else if (shouldDisplayWide) {
                composer.X(333342621);
                String title = this.title;
                LegalMode mode = this.mode;
                boolean isLive = this.isLive;
                FlowLayouts.flowRow(null, new wr(10.0F, true, new qb4(7)), new wr(4.0F, true, new qb4(7)), null, 0, 0,
                        na0.W(590533019, new LegalWideHeader(onAction, title, mode, onLegal, isLive), composer),
                        composer, 1573296, 57);
                lh2 onShare = this.onShare;
                // The non-short-circuit | runs every f call on each render, so onShare, title and
                // subtitle are each compared even after an earlier one changed.
                boolean shareChanged = composer.f(onShare) | composer.f(title);
                String subtitle = this.subtitle;
                boolean invalid = shareChanged | composer.f(subtitle);
                Object remembered = composer.L();
                if (invalid || remembered == empty) {
                    // The share action is rebuilt when any of its three inputs changed or the slot
                    // is empty, and the stored one is reused otherwise.
                    remembered = new LegalShareAction(onShare, title, subtitle, 2);
                    composer.g0(remembered);
                }
                si5.n((jh2) remembered, yp0.z0(tq6.f(fillMaxWidth, 48.0F, 0.0F, 2), "legal_share"), false, null, null,
                        null, null, ss.f, composer, 805306416, 508);
                // The live copy field needs both mode LIVE and isLive; otherwise an empty group is
                // opened and closed.
                if (mode == LegalMode.LIVE && isLive) {
                    composer.X(334195741);
                    k87.b(sq5.i(2131690489, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            ((gl7) composer.j(il7.a)).h, composer, 0, 0, 131070);
                    k87.b(sq5.i(2131690487, composer), null, em3.l, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, composer, 0, 0, 262138);
                    // The field, tagged legal_editable_copy and bounded by 160 and 320, receives
                    // title and onCopy.
                    qs4 fieldModifier = yp0.z0(tq6.e(fillMaxWidth, 160.0F, 320.0F), "legal_editable_copy");
                    m01 shape = ss.g;
                    jf5.a(title, onCopy, fieldModifier, false, null, shape, null, null, null, false, null, null, null,
                            false, 0, 3, null, null, composer, 1573248, 805306368, 7864248);
                    composer.p(false);
                } else {
                    composer.X(334753121);
                    composer.p(false);
                }
                zh2 extraContent = this.extraContent;
                // Both branches open a group, so the single p(false) after them closes whichever
                // ran.
                if (extraContent == null) {
                    composer.X(334793048);
                } else {
                    composer.X(1396273097);
                    extraContent.u(composer, 0);
                }
                composer.p(false);
                composer.p(false);
            } else if (citation != null) {
                composer.X(1396276086);
                lh2 onCitation = this.onCitation;
                // h on settings is combined with f on onCitation, so the link action is rebuilt
                // when either one changes.
                boolean invalid = composer.f(onCitation) | composer.h(settings);
                Object remembered = composer.L();
                if (invalid || remembered == empty) {
                    remembered = new LegalLinkAction(onCitation, settings, 0);
                    composer.g0(remembered);
                }
                // The tag appends the citation's id, so id "c1" gives legal_citation_c1, and the
                // web link is tagged the same way with legal_web_.
                si5.n((jh2) remembered, yp0.z0(tq6.f(fillMaxWidth, 48.0F, 0.0F, 2), "legal_citation_".concat(citation.id)),
                        false, null, null, null, null, na0.W(1541389423, new LegalLinkContent(settings, 0), composer),
                        composer, 805306368, 508);
                composer.p(false);
            } else {
                lh2 onWeb = this.onWeb;
                if (webAction != null) {
                    composer.X(1396296279);
                    boolean invalid = composer.f(onWeb) | composer.h(settings);
                    Object remembered = composer.L();
                    if (invalid || remembered == empty) {
                        remembered = new LegalLinkAction(onWeb, settings, 1);
                        composer.g0(remembered);
                    }
                    si5.n((jh2) remembered, yp0.z0(tq6.f(fillMaxWidth, 48.0F, 0.0F, 2), "legal_web_".concat(webAction.id)),
                            false, null, null, null, null, na0.W(-505080208, new LegalLinkContent(settings, 1), composer),
                            composer, 805306368, 508);
                    composer.p(false);
                } else if (videoUrl != null) {
                    composer.X(1396310272);
                    vx4.l(videoUrl, onWeb, tq6.d(fillMaxWidth, 200.0F), composer, 384);
                    composer.p(false);
                } else {
                    composer.X(336093468);
                    if (titleText == null) {
                        composer.X(336106022);
                        composer.p(false);
                    } else {
                        composer.X(336106023);
                        String text = HomeWidgets.textOf(titleText.text, composer);
                        f97 style = ((gl7) composer.j(il7.a)).h;
                        Object remembered = composer.L();
                        if (remembered == empty) {
                            remembered = di.j0;
                            composer.g0(remembered);
                        }
                        k87.b(text, nl6.a(modifier, false, (lh2) remembered), 0L, 0L, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, style, composer, 0, 0, 131068);
                        composer.p(false);
                    }
                    // The editing hint is shown only while settings.isEditing is set.
                    if (settings.isEditing) {
                        composer.X(1396320759);
                        k87.b(sq5.i(2131690492, composer), null, em3.j, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, ((gl7) composer.j(il7.a)).m, composer, 0, 0, 131066);
                    } else {
                        composer.X(336383969);
                    }
                    composer.p(false);
                    ig5.a(null, na0.W(-1407601923, new LegalSelectableTitle(5, settings), composer), composer, 48);
                    String clipboardLabel = settings.clipboardLabel;
                    // The clipboard hint and label appear only when clipboardLabel isn't null.
                    if (clipboardLabel == null) {
                        composer.X(336660736);
                        composer.p(false);
                    } else {
                        composer.X(336660737);
                        String hint = sq5.i(2131690490, composer);
                        f97 style = ((gl7) composer.j(il7.a)).m;
                        k87.b(hint, null, em3.l, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0,
                                0, 131066);
                        ig5.a(null, na0.W(1658702730, new LegalClipboardLabel(0, clipboardLabel), composer), composer, 48);
                        composer.p(false);
                    }
                    composer.p(false);
                }
            }
            composer.p(true);
        } else {
            composer.R();
        }
        return am7.a;
    }
}
