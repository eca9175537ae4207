/*
 * Builds one of many small UI fragments through the single three-argument entry point k, which
 * switches on screenIndex to pick a branch. Each branch casts its first argument to the type it
 * expects (fy0, mq3 or qs4) and reads change flags from the Integer third argument. It then either
 * emits its content through the sj2 composer or, when composer.O returns false, calls only
 * composer.R. Every branch hands the stored onClick to the clickable, button, row or prompt call
 * it makes. All branches but case 19 return am7.a; case 19 instead returns a qs4 modifier. Cases
 * 0, 1, 4 and 18 open a layout node with a0, fill it, and close it with p(true).
 */
package unnamed;

/**
 * Composable bodies for small screen parts; {@link #screenIndex} picks the one that is emitted.
 */
public final class AppScreenContent implements bi2 {

    /**
     * Chooses the branch of k. Values 0 to 28 have their own case, and any other value, negative
     * ones included, falls to the default header card.
     */
    public final int screenIndex;
    /**
     * Passed unchanged into every branch as the action of its clickable, button, row or prompt.
     */
    public final jh2 onClick;

    /**
     * Stores both values as given. i is not range checked, so an index with no case of its own
     * renders the default branch.
     */
    public AppScreenContent(int i, jh2 action) {
        this.screenIndex = i;
        this.onClick = action;
    }

    /**
     * Arguments arrive untyped. A wrong type for obj in the chosen case throws ClassCastException
     * at the cast, and a null obj3 throws NullPointerException when it is unboxed.
     */
    @Override
    public final Object k(Object obj, Object obj2, Object obj3) {
        // These shared values are read before the switch so any branch can use them. emptyValue is
        // the marker that composer.L results are compared against in cases 4, 18 and 19. unit is
        // the return value of every case except 19.
        HorizontalArrangement horizontalArrangement = yr.a;
        gb emptyValue = k21.a;
        qm2 nodeFactory = rp3.V0;
        ns4 modifierCompanion = ns4.a;
        am7 unit = am7.a;
        switch (screenIndex) {
            case 0: {
                fy0 scope = (fy0) obj;
                sj2 composer = (sj2) obj2;
                int changed = (Integer) obj3;
                // getClass only forces a NullPointerException when scope is null; the scope is
                // otherwise unused here, as the mq3 store is in the later cases.
                scope.getClass();
                // the body is skipped when the composer reports nothing changed
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    // The row modifier is built inside-out. tq6.f applies 48.0F with 2, na0.p
                    // attaches onClick, yp0.z0 adds the tag "profile_help_feedback", and padAll
                    // wraps everything in 16.0F.
                    qs4 rowModifier = RecordMapper.padAll(yp0.z0(na0.p(tq6.f(tq6.a, 48.0F, 0.0F, 2), false, null, new jb6(0), this.onClick, 11), "profile_help_feedback"), 16.0F);
                    c70 verticalAlignment = wd0.p0;
                    // The arrangement wr(12.0F, true, new qb4(7)) and the vertical alignment
                    // wd0.p0 are combined by yd6.a into the measure policy that en5.q stores below
                    // under kd0.t0.
                    zd6 measurePolicy = yd6.a(new wr(12.0F, true, new qb4(7)), verticalAlignment, composer, 54);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    im5 localMap = composer.l();
                    qs4 materializedModifier = zp0.T(composer, rowModifier);
                    e21.j.getClass();
                    // a0 opens the node block that composer.p(true) closes after the three
                    // children. composer.S decides whether this pass calls k(nodeFactory) or j0.
                    composer.a0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    // The four en5.q calls store the measure policy, local map, key hash and
                    // materialized modifier under the kd0 keys, with en5.o between the hash and
                    // the modifier. Cases 1, 4 and 18 repeat the same sequence in the same order.
                    en5.q(kd0.t0, composer, measurePolicy);
                    en5.q(kd0.s0, composer, localMap);
                    en5.q(kd0.u0, composer, Integer.valueOf(compositeKeyHash));
                    en5.o(composer);
                    en5.q(kd0.r0, composer, materializedModifier);
                    ns4 baseModifier = ns4.a;
                    qs4 iconModifier = tq6.i(baseModifier, 22.0F);
                    long iconTint = AppColors.accent;
                    ub6.j(NavIcon.Compose, null, iconModifier, iconTint, composer, 438, 0);
                    // The label gets new gq3(1.0F, true), the same value given to the titles in
                    // cases 1, 4 and 18. It sits between the 22.0F icon and the 18.0F chevron.
                    k87.b(sq5.i(2131691171, composer), new gq3(1.0F, true), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140);
                    qs4 chevronModifier = tq6.i(baseModifier, 18.0F);
                    long mutedColor = AppColors.textMuted;
                    ub6.j(NavIcon.ChevronRight, null, chevronModifier, mutedColor, composer, 438, 0);
                    // Closes the row here, so the text below is emitted after the row as a
                    // sibling, not inside it.
                    composer.p(true);
                    // Its padding comes from padEdges with 16.0F, 0.0F, 16.0F, 16.0F and 2. Its
                    // style is field k of the gl7 read through composer.j(il7.a).
                    k87.b(sq5.i(2131691165, composer), RecordMapper.padEdges(baseModifier, 16.0F, 0.0F, 16.0F, 16.0F, 2), mutedColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((gl7) composer.j(il7.a)).k, composer, 48, 0, 131064);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 1: {
                // From here on, most cases take an mq3 as obj, and it is used only for its null
                // check.
                mq3 store = (mq3) obj;
                sj2 composer = (sj2) obj2;
                int changed = (Integer) obj3;
                store.getClass();
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    d82 fillModifier = tq6.a;
                    // Unlike case 0, this row uses the shared horizontalArrangement and a bare
                    // tq6.a with no padding or click of its own. The click lives on the settings
                    // icon button instead.
                    zd6 measurePolicy = yd6.a(horizontalArrangement, wd0.p0, composer, 48);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    im5 localMap = composer.l();
                    qs4 materializedModifier = zp0.T(composer, fillModifier);
                    e21.j.getClass();
                    composer.a0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    en5.q(kd0.t0, composer, measurePolicy);
                    en5.q(kd0.s0, composer, localMap);
                    en5.q(kd0.u0, composer, Integer.valueOf(compositeKeyHash));
                    en5.o(composer);
                    en5.q(kd0.r0, composer, materializedModifier);
                    String title = sq5.i(2131690014, composer);
                    gq3 weight = new gq3(1.0F, true);
                    // The title style is derived from TextStyles.bodyStyle through f97.a, passing
                    // vd2.k0 and 16777211 with the other arguments zero or null.
                    f97 titleStyle = f97.a(TextStyles.bodyStyle, 0L, 0L, vd2.k0, null, 0L, 0L, null, 16777211);
                    k87.b(title, weight, AppColors.textPrimary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131064);
                    String settingsLabel = sq5.i(2131689993, composer);
                    qs4 settingsModifier = yp0.z0(modifierCompanion, "history_settings_open");
                    // The icon button is tagged "history_settings_open", is sized 44.0F, and
                    // receives onClick. It follows the weighted title as the second child of the
                    // row.
                    AppComponents.iconButton(NavIcon.Settings, settingsLabel, this.onClick, settingsModifier, false, 44.0F, 0L, composer, 199686, 80);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 2: {
                mq3 store = (mq3) obj;
                sj2 composer = (sj2) obj2;
                int changed = (Integer) obj3;
                store.getClass();
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    // Cases 2, 3, 5, 11, 12, 13 and 14 share one shape: an action button over
                    // tq6.a carrying onClick and a prebuilt m01 content. Only the tag and the
                    // content differ, and case 3 adds no tag.
                    qs4 buttonModifier = yp0.z0(tq6.a, "image_mode_offline");
                    m01 content = CommonUtilsKt.imageModeOfflineContent;
                    UiComposables.showActionButton(this.onClick, buttonModifier, false, null, null, null, null, content, composer, 805306416, 508);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 3: {
                mq3 store = (mq3) obj;
                sj2 composer = (sj2) obj2;
                int changed = (Integer) obj3;
                store.getClass();
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    d82 fillModifier = tq6.a;
                    m01 content = ImageContents.actionContent;
                    UiComposables.showActionButton(this.onClick, fillModifier, false, null, null, null, null, content, composer, 805306416, 508);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 4: {
                mq3 store = (mq3) obj;
                sj2 composer = (sj2) obj2;
                int changed = (Integer) obj3;
                store.getClass();
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    d82 fillModifier = tq6.a;
                    zd6 measurePolicy = yd6.a(horizontalArrangement, wd0.p0, composer, 48);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    im5 localMap = composer.l();
                    qs4 materializedModifier = zp0.T(composer, fillModifier);
                    e21.j.getClass();
                    composer.a0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    en5.q(kd0.t0, composer, measurePolicy);
                    en5.q(kd0.s0, composer, localMap);
                    en5.q(kd0.u0, composer, Integer.valueOf(compositeKeyHash));
                    en5.o(composer);
                    en5.q(kd0.r0, composer, materializedModifier);
                    // This row is built like the one in case 1, but the weighted title carries a
                    // semantics modifier and a back card follows it.
                    String title = sq5.i(2131690131, composer);
                    gq3 weight = new gq3(1.0F, true);
                    // the semantics block is remembered across recompositions
                    Object semanticsBlock = composer.L();
                    if (semanticsBlock == emptyValue) {
                        // The check compares by reference with emptyValue, so a
                        // LegalDocumentRoute(12) is built only on the pass where composer.L
                        // returns that marker. Later passes reuse the stored object.
                        semanticsBlock = new LegalDocumentRoute(12);
                        composer.g0(semanticsBlock);
                    }
                    qs4 titleModifier = nl6.a(weight, false, (lh2) semanticsBlock);
                    // The title style is field g of the gl7 from composer.j(il7.a), where case 0
                    // used field k.
                    f97 titleStyle = ((gl7) composer.j(il7.a)).g;
                    k87.b(title, titleModifier, AppColors.textPrimary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131064);
                    qs4 backModifier = yp0.z0(modifierCompanion, "image_back");
                    m01 backContent = LogWriter.imageBackContent;
                    // The back card, tagged "image_back", is the second child of the row and
                    // receives onClick.
                    UiComposables.showTextCard(this.onClick, backModifier, false, null, null, null, backContent, composer, 805306416, 508);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 5: {
                mq3 store = (mq3) obj;
                sj2 composer = (sj2) obj2;
                int changed = (Integer) obj3;
                store.getClass();
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    qs4 buttonModifier = yp0.z0(tq6.a, "image_access_offline");
                    m01 content = LogWriter.imageAccessOfflineContent;
                    UiComposables.showActionButton(this.onClick, buttonModifier, false, null, null, null, null, content, composer, 805306416, 508);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 6: {
                mq3 store = (mq3) obj;
                sj2 composer = (sj2) obj2;
                int changed = (Integer) obj3;
                store.getClass();
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    // Cases 6, 7 and 8 apply tq6.f(tq6.a, 48.0F, 0.0F, 2) before tagging. Cases 6
                    // and 7 share the tag "legal_review_return" but differ in callee and content:
                    // showTextCard with PALETTE_SURFACE versus showCard with PALETTE_ERROR.
                    qs4 buttonModifier = yp0.z0(tq6.f(tq6.a, 48.0F, 0.0F, 2), "legal_review_return");
                    m01 content = SharedUtils.PALETTE_SURFACE;
                    UiComposables.showTextCard(this.onClick, buttonModifier, false, null, null, null, content, composer, 805306416, 508);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 7: {
                mq3 store = (mq3) obj;
                sj2 composer = (sj2) obj2;
                int changed = (Integer) obj3;
                store.getClass();
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    qs4 buttonModifier = yp0.z0(tq6.f(tq6.a, 48.0F, 0.0F, 2), "legal_review_return");
                    m01 content = SharedUtils.PALETTE_ERROR;
                    UiComposables.showCard(this.onClick, buttonModifier, false, null, null, null, null, null, null, content, composer, 805306416, 508);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 8: {
                mq3 store = (mq3) obj;
                sj2 composer = (sj2) obj2;
                int changed = (Integer) obj3;
                store.getClass();
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    qs4 buttonModifier = yp0.z0(tq6.f(tq6.a, 48.0F, 0.0F, 2), "legal_reference_done");
                    m01 content = PolygonUtilsKt.referenceDoneContent;
                    UiComposables.showCard(this.onClick, buttonModifier, false, null, null, null, null, null, null, content, composer, 805306416, 508);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 9: {
                mq3 store = (mq3) obj;
                sj2 composer = (sj2) obj2;
                int changed = (Integer) obj3;
                store.getClass();
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    String label = sq5.i(2131690503, composer);
                    // padSymmetric with 20.0F, 0.0F and 2 wraps tq6.a before the tag
                    // "legal_new_question". Case 27 makes the same primaryButton call on the bare
                    // modifierCompanion.
                    qs4 buttonModifier = yp0.z0(RecordMapper.padSymmetric(tq6.a, 20.0F, 0.0F, 2), "legal_new_question");
                    CoroutineDelayKt.primaryButton(label, this.onClick, buttonModifier, false, false, composer, 384, 24);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 10: {
                mq3 store = (mq3) obj;
                sj2 composer = (sj2) obj2;
                int changed = (Integer) obj3;
                store.getClass();
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    qs4 buttonModifier = yp0.z0(tq6.f(tq6.a, 48.0F, 0.0F, 2), "legal_task_background");
                    m01 content = ProfileHelpers.taskBackgroundContent;
                    UiComposables.showTextCard(this.onClick, buttonModifier, false, null, null, null, content, composer, 805306416, 508);
                    // A text in AppColors.textSecondary follows the card as a sibling. No layout
                    // node is opened here, so both are emitted into whatever container calls k.
                    k87.b(sq5.i(2131690604, composer), null, AppColors.textSecondary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 11: {
                mq3 store = (mq3) obj;
                sj2 composer = (sj2) obj2;
                int changed = (Integer) obj3;
                store.getClass();
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    qs4 buttonModifier = yp0.z0(tq6.a, "ocr_review_return_to_organizer");
                    m01 content = SurfaceKt.returnToOrganizerContent;
                    UiComposables.showActionButton(this.onClick, buttonModifier, false, null, null, null, null, content, composer, 805306416, 508);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 12: {
                mq3 store = (mq3) obj;
                sj2 composer = (sj2) obj2;
                int changed = (Integer) obj3;
                store.getClass();
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    qs4 buttonModifier = yp0.z0(tq6.a, "offline_ocr_cancel");
                    m01 content = RecordMapper.offlineCancelContent;
                    UiComposables.showActionButton(this.onClick, buttonModifier, false, null, null, null, null, content, composer, 805306416, 508);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 13: {
                mq3 store = (mq3) obj;
                sj2 composer = (sj2) obj2;
                int changed = (Integer) obj3;
                store.getClass();
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    qs4 buttonModifier = yp0.z0(tq6.a, "offline_ocr_pick");
                    m01 content = RecordMapper.offlinePickContent;
                    UiComposables.showActionButton(this.onClick, buttonModifier, false, null, null, null, null, content, composer, 805306416, 508);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 14: {
                mq3 store = (mq3) obj;
                sj2 composer = (sj2) obj2;
                int changed = (Integer) obj3;
                store.getClass();
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    qs4 buttonModifier = yp0.z0(tq6.a, "offline_ocr_pick_pdf");
                    m01 content = RecordMapper.offlinePickPdfContent;
                    UiComposables.showActionButton(this.onClick, buttonModifier, false, null, null, null, null, content, composer, 805306416, 508);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 15: {
                fy0 scope = (fy0) obj;
                sj2 composer = (sj2) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    // Cases 15 to 17 take an fy0 scope like case 0 and emit one
                    // SettingsRows.actionRow each. Cases 16 and 17 pass true as the fifth argument
                    // with different trailing ints, while case 15 passes false.
                    SettingsRows.actionRow(sq5.i(2131689617, composer), "security_password", this.onClick, false, false, composer, 48, 24);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 16: {
                fy0 scope = (fy0) obj;
                sj2 composer = (sj2) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    SettingsRows.actionRow(sq5.i(2131689701, composer), "security_logout", this.onClick, false, true, composer, 24624, 8);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 17: {
                fy0 scope = (fy0) obj;
                sj2 composer = (sj2) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    SettingsRows.actionRow(sq5.i(2131689632, composer), "security_delete", this.onClick, false, true, composer, 24624, 8);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 18: {
                mq3 store = (mq3) obj;
                sj2 composer = (sj2) obj2;
                int changed = (Integer) obj3;
                store.getClass();
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    // The row wraps the bare modifierCompanion, and its child order is the reverse
                    // of case 4: the "audio_back" card comes first, then the weighted title.
                    zd6 measurePolicy = yd6.a(horizontalArrangement, wd0.p0, composer, 48);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    im5 localMap = composer.l();
                    qs4 materializedModifier = zp0.T(composer, modifierCompanion);
                    e21.j.getClass();
                    composer.a0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    en5.q(kd0.t0, composer, measurePolicy);
                    en5.q(kd0.s0, composer, localMap);
                    en5.q(kd0.u0, composer, Integer.valueOf(compositeKeyHash));
                    en5.o(composer);
                    en5.q(kd0.r0, composer, materializedModifier);
                    qs4 backModifier = yp0.z0(modifierCompanion, "audio_back");
                    m01 backContent = ComposeUtils.audioBackContent;
                    UiComposables.showTextCard(this.onClick, backModifier, false, null, null, null, backContent, composer, 805306416, 508);
                    String title = sq5.i(2131689578, composer);
                    // This case uses the fixed TextStyles.captionStyle rather than a style looked
                    // up through composer.j.
                    f97 titleStyle = TextStyles.captionStyle;
                    long titleColor = AppColors.textPrimary;
                    gq3 weight = new gq3(1.0F, true);
                    // the semantics block is remembered across recompositions
                    Object semanticsBlock = composer.L();
                    if (semanticsBlock == emptyValue) {
                        // This follows the same build-once pattern as case 4, here storing a
                        // CameraFlowHandler(21).
                        semanticsBlock = new CameraFlowHandler(21);
                        composer.g0(semanticsBlock);
                    }
                    k87.b(title, nl6.a(weight, false, (lh2) semanticsBlock), titleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131064);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 19: {
                // This case builds and returns a modifier instead of emitting UI, and it skips the
                // composer.O check entirely.
                qs4 modifier = (qs4) obj;
                sj2 composer = (sj2) obj2;
                ((Integer) obj3).getClass();
                // The group calls stay balanced. This outer X and the X in whichever branch runs
                // are each matched by a p(false), giving two of each on either path.
                composer.X(-756081143);
                v43 indication = (v43) composer.j(s43.a);
                cw4 interactionSource;
                // an interaction source is only remembered when no indication is provided
                if (indication != null) {
                    composer.X(-1604682242);
                    composer.p(false);
                    // With an indication present, the null interaction source is passed on to
                    // na0.n as is.
                    interactionSource = null;
                } else {
                    composer.X(-1604549624);
                    Object remembered = composer.L();
                    if (remembered == emptyValue) {
                        remembered = new cw4();
                        composer.g0(remembered);
                    }
                    interactionSource = (cw4) remembered;
                    composer.p(false);
                }
                // na0.n receives the bare ns4.a, not the incoming modifier, so obj is used only
                // for its cast. The enabled argument is fixed at true and onClick is the action.
                qs4 clickableModifier = na0.n(ns4.a, interactionSource, indication, true, null, this.onClick);
                composer.p(false);
                return clickableModifier;
            }
            case 20: {
                mq3 store = (mq3) obj;
                sj2 composer = (sj2) obj2;
                int changed = (Integer) obj3;
                store.getClass();
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    // Cases 20, 22 and 25 emit only a tagged back card over modifierCompanion,
                    // each with its own m01 content.
                    qs4 backModifier = yp0.z0(modifierCompanion, "dictionary_detail_back");
                    m01 backContent = ChunkMatcher.dictionaryBackContent;
                    UiComposables.showTextCard(this.onClick, backModifier, false, null, null, null, backContent, composer, 805306416, 508);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 21: {
                mq3 store = (mq3) obj;
                sj2 composer = (sj2) obj2;
                int changed = (Integer) obj3;
                store.getClass();
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    // Cases 21, 23, 24 and 28 call loginPrompt with three resolved strings. Case
                    // 21 passes a null tag and different trailing ints from the tagged cases 23,
                    // 24 and 28.
                    LoginPrompts.loginPrompt(sq5.i(2131689828, composer), sq5.i(2131689827, composer), null, null, sq5.i(2131689826, composer), null, this.onClick, composer, 0, 44);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 22: {
                mq3 store = (mq3) obj;
                sj2 composer = (sj2) obj2;
                int changed = (Integer) obj3;
                store.getClass();
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    qs4 backModifier = yp0.z0(modifierCompanion, "history_detail_back");
                    m01 backContent = PolygonUtilsKt.historyDetailBackContent;
                    UiComposables.showTextCard(this.onClick, backModifier, false, null, null, null, backContent, composer, 805306416, 508);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 23: {
                mq3 store = (mq3) obj;
                sj2 composer = (sj2) obj2;
                int changed = (Integer) obj3;
                store.getClass();
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    // Cases 23 and 24 share the first and third string ids and differ only in the
                    // second id and the tag.
                    LoginPrompts.loginPrompt(sq5.i(2131689963, composer), sq5.i(2131689943, composer), null, null, sq5.i(2131689954, composer), "history_detail_login", this.onClick, composer, 196608, 12);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 24: {
                mq3 store = (mq3) obj;
                sj2 composer = (sj2) obj2;
                int changed = (Integer) obj3;
                store.getClass();
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    LoginPrompts.loginPrompt(sq5.i(2131689963, composer), sq5.i(2131689964, composer), null, null, sq5.i(2131689954, composer), "history_login", this.onClick, composer, 196608, 12);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 25: {
                mq3 store = (mq3) obj;
                sj2 composer = (sj2) obj2;
                int changed = (Integer) obj3;
                store.getClass();
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    qs4 backModifier = yp0.z0(modifierCompanion, "history_settings_back");
                    m01 backContent = SettingsContents.historySettingsBackContent;
                    UiComposables.showTextCard(this.onClick, backModifier, false, null, null, null, backContent, composer, 805306416, 508);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 26: {
                mq3 store = (mq3) obj;
                sj2 composer = (sj2) obj2;
                int changed = (Integer) obj3;
                store.getClass();
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    // noticeCard takes its two string ids unresolved rather than as strings. It
                    // reuses the tag "image_mode_offline" from case 2.
                    ParcelHelper.noticeCard(null, 2131690126, 2131690127, "image_mode_offline", this.onClick, composer, 3078);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 27: {
                mq3 store = (mq3) obj;
                sj2 composer = (sj2) obj2;
                int changed = (Integer) obj3;
                store.getClass();
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    String label = sq5.i(2131690159, composer);
                    qs4 buttonModifier = yp0.z0(modifierCompanion, "image_access_retry");
                    CoroutineDelayKt.primaryButton(label, this.onClick, buttonModifier, false, false, composer, 384, 24);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 28: {
                mq3 store = (mq3) obj;
                sj2 composer = (sj2) obj2;
                int changed = (Integer) obj3;
                store.getClass();
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    // Uses the same first and third strings as case 21, with a different second
                    // string and the tag "dictionary_login".
                    LoginPrompts.loginPrompt(sq5.i(2131689828, composer), sq5.i(2131689829, composer), null, null, sq5.i(2131689826, composer), "dictionary_login", this.onClick, composer, 196608, 12);
                } else {
                    composer.R();
                }
                return unit;
            }
            // Every index not matched above lands here, so a new index needs its own case label or
            // it renders this header.
            default: {
                mq3 store = (mq3) obj;
                sj2 composer = (sj2) obj2;
                int changed = (Integer) obj3;
                store.getClass();
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    m01 headerContent = NodeUtils.headerContent;
                    // The header card gets a null modifier, and three texts follow as siblings.
                    // The first is a title styled by field f of the il7.a value and coloured by
                    // field q of the sx0 from ux0.a. The second uses textSecondary and the third
                    // uses accent.
                    UiComposables.showTextCard(this.onClick, null, false, null, null, null, headerContent, composer, 805306368, 510);
                    String title = sq5.i(2131690425, composer);
                    f97 titleStyle = ((gl7) composer.j(il7.a)).f;
                    k87.b(title, null, ((sx0) composer.j(ux0.a)).q, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
                    k87.b(sq5.i(2131690423, composer), null, AppColors.textSecondary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                    k87.b(sq5.i(2131690426, composer), null, AppColors.accent, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.R();
                }
                return unit;
            }
        }
    }
}
