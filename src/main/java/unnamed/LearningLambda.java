/*
 * Packs fifteen numbered behaviours plus a default into one three-argument function, chosen by
 * kind. Most kinds are composable bodies that take the composer as the second argument and change
 * flags as the third. They render text, an icon, a row or a card for the captured object, and skip
 * when the composer reports nothing to do. Kinds 9 and 11 instead take a modifier as the first
 * argument and return it wrapped with a drag gesture whose callbacks share one remembered offset
 * state. Kind 3 completes a captured call and kind 10 releases a captured resource, and neither
 * reads the arguments.
 */
package unnamed;

import cn.brisarel.mobile.feature.learning.offline.OfflinePhrase;
import cn.brisarel.mobile.feature.learning.offline.OfflinePhraseCatalog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CancellableContinuation;

public final class LearningLambda implements Function3 {
    /**
     * Selects the branch of invoke. Any value outside 0 to 14 uses the default branch, which
     * treats captured as a ComposableBlock.
     */
    public final int kind;
    /**
     * Must be of the type that the chosen branch casts to, or invoke throws ClassCastException.
     */
    public final Object captured;

    /**
     * Fixes kind 3, so invoke completes the given call.
     */
    public LearningLambda(rx4 call, CancellableContinuation token) {
        this.kind = 3;
        this.captured = call;
    }

    public LearningLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // This stays null unless case 2 sees a MembershipItem.
        MembershipItem detailedStatus = null;
        // Used by kind 5 for the playing state; kind 4 writes the same id inline for the enabled
        // state.
        int activeLabelRes = 2131690826;
        // Only kinds 9 and 11 compare remembered slots against this token.
        EmptyToken empty = ComposeConstants.EMPTY;
        UnitResult unit = UnitResult.INSTANCE;
        Object captured = this.captured;
        switch (this.kind) {
            case 0: {
                ContentInfo card = (ContentInfo) captured;
                UiComposer composer = (UiComposer) second;
                int changed = (Integer) third;
                // The second argument is false only when changed has bit 16 set and bit 1 clear.
                // For example, 16 & 0x11 = 16 gives false, while 17 or 0 give true. Every
                // composable kind below uses the same test.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Draws with the primary shape, the surface color and the theme's onSurface
                    // color read from ThemeLocals, with a DetailCardContent kind 0 body for the
                    // captured card.
                    v17.a(null, ShapeDefaults.primaryShape, Palette.surfaceColor, ((ThemeColors) composer.consume(ThemeLocals.COLORS)).onSurface, 0.0F, 0.0F, null,
                            ComposableLambdas.rememberComposable(-787879773, new DetailCardContent(0, card), composer), composer, 12582912, 113);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                LegalOfficialReference option = (LegalOfficialReference) captured;
                UiComposer composer = (UiComposer) second;
                int changed = (Integer) third;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // The captured source label is formatted into a single string resource.
                    Texts.text(StringResources.formattedStringResource(2131690237, new Object[]{option.sourceLabel}, composer), null, 0L, 0L, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                PurchaseProduct status = (PurchaseProduct) captured;
                UiComposer composer = (UiComposer) second;
                int changed = (Integer) third;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // The title resource is mapped from the captured product and drawn in the
                    // emphasis font weight.
                    Texts.text(StringResources.stringResource(MembershipTexts.titleRes(status), composer), null, 0L, 0L, FontWeights.emphasis, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, composer, 1572864, 0, 262078);
                    if (status instanceof MembershipItem) {
                        detailedStatus = (MembershipItem) status;
                    }
                    // The detail line (the plan's billing period) appears only for a MembershipItem. The two branches use
                    // group keys that differ by one, so they stay separate groups.
                    if (detailedStatus == null) {
                        composer.startGroup(-1651721754);
                    } else {
                        composer.startGroup(-1651721753);
                        Texts.text(StringResources.stringResource(MembershipTexts.periodRes(detailedStatus.billingPeriod), composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, composer, 0, 0, 262142);
                    }
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                rx4 call = (rx4) captured;
                // The call's RESULT slot is set to null before complete(null) runs, and the unit
                // result is returned without reading any argument.
                rx4.RESULT.set(call, null);
                call.complete(null);
                return unit;
            }
            case 4: {
                SwitchState state = (SwitchState) captured;
                UiComposer composer = (UiComposer) second;
                int changed = (Integer) third;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // The cast to SwitchStateData throws ClassCastException for any other
                    // SwitchState. Each branch reads its string under a distinct group key, so
                    // toggling enabled swaps groups instead of reusing one.
                    Texts.text(((SwitchStateData) state).enabled ? GroupedStrings.stringInGroup(composer, 710305500, 2131690826, composer, false)
                            : GroupedStrings.stringInGroup(composer, 710306932, 2131690824, composer, false), null, 0L, 0L, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                AudioPlayState audio = (AudioPlayState) captured;
                UiComposer composer = (UiComposer) second;
                int changed = (Integer) third;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // A stopped state picks the other label, and a playing state picks
                    // activeLabelRes.
                    Texts.text(StringResources.stringResource(!audio.playing ? 2131690834 : activeLabelRes, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                BookmarkState bookmark = (BookmarkState) captured;
                UiComposer composer = (UiComposer) second;
                int changed = (Integer) third;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // The saved flag alone picks one of two fixed labels.
                    Texts.text(StringResources.stringResource(bookmark.saved ? 2131690885 : 2131690886, composer), null, 0L, 0L, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                OfflinePhrase phrase = (OfflinePhrase) captured;
                UiComposer composer = (UiComposer) second;
                int changed = (Integer) third;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // A null phrase is allowed here and selects the second string; any non-null
                    // phrase selects the first.
                    Texts.text(StringResources.stringResource(phrase != null ? 2131691023 : 2131691031, composer), null, 0L, 0L, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                OfflineScreenState state = (OfflineScreenState) captured;
                UiComposer composer = (UiComposer) second;
                int changed = (Integer) third;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Title, subtitle and hint are drawn in that order. The typography local is
                    // consumed twice, once for the title style and once for the hint's body style.
                    String title = StringResources.stringResource(2131691064, composer);
                    pw6 typographyLocal = TypographyLocals.TYPOGRAPHY;
                    Texts.text(title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((TextStyles) composer.consume(typographyLocal)).titleStyle, composer,
                            0, 0, 131070);
                    Texts.text(StringResources.stringResource(2131691048, composer), null, Palette.secondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, composer, 0, 0, 262138);
                    String hint = StringResources.stringResource(2131691047, composer);
                    long hintColor = Palette.tertiaryText;
                    TextStyleSpec bodyStyle = ((TextStyles) composer.consume(typographyLocal)).bodyStyle;
                    // The hint is drawn in the tertiary color with 6 units of padding from
                    // RecordMapper.padding.
                    Texts.text(hint, RecordMapper.padding(EmptyModifier.INSTANCE, 0.0F, 6.0F, 0.0F, 0.0F, 13), hintColor, 0L, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, bodyStyle, composer, 48, 0, 131064);
                    OfflinePhraseCatalog catalog = state.catalog;
                    String contentVersion;
                    // The draft notice shows only when the catalog is present, its content version
                    // is non-null, and TextChecks.matches accepts it against "draft". A null
                    // catalog or version falls to the empty group.
                    if (catalog != null && (contentVersion = catalog.getContentVersion()) != null
                            && TextChecks.matches(contentVersion, "draft", true)) {
                        composer.startGroup(1998757304);
                        LearningScreens.showDraftNotice(0, composer);
                    } else {
                        composer.startGroup(1831946775);
                    }
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                DragTarget target = (DragTarget) captured;
                UiModifier modifier = (UiModifier) first;
                UiComposer composer = (UiComposer) second;
                composer.startGroup(-1914520728);
                // Density is read from the composition local and is used only to rebuild the drag
                // callback.
                ScreenDensity density = (ScreenDensity) composer.consume(CompositionLocals.LOCAL_DENSITY);
                Object offsetValue = composer.rememberedValue();
                // The offset state starts at Offset(0L) and is created only once. Later passes
                // reuse it, so both callbacks below write to the same state.
                if (offsetValue == empty) {
                    offsetValue = StateFactory.create(new Offset(0L));
                    composer.updateRememberedValue(offsetValue);
                }
                MutableValue offsetState = (MutableValue) offsetValue;
                // The start callback is rebuilt when the target instance changes, and the drag
                // callback when density changes. Each has its own remembered slot, and the slots
                // are read in the same order on every call.
                boolean targetChanged = composer.changedInstance(target);
                Object startValue = composer.rememberedValue();
                if (targetChanged || startValue == empty) {
                    startValue = new OffsetCallback(23, target, offsetState);
                    composer.updateRememberedValue(startValue);
                }
                Function0 onStart = (Function0) startValue;
                boolean densityChanged = composer.changed(density);
                Object dragValue = composer.rememberedValue();
                if (densityChanged || dragValue == empty) {
                    dragValue = new SizeCallback(density, offsetState, 0);
                    composer.updateRememberedValue(dragValue);
                }
                Callback1 onDrag = (Callback1) dragValue;
                Unit gestureKey = Unit.INSTANCE;
                // Returns the input modifier wrapped with a GestureModifier of kind 3 holding both
                // callbacks, rather than the unit result; the group is closed before returning.
                UiModifier result = UiParts.withGesture(modifier, new GestureModifier(3, onStart, onDrag));
                composer.endGroup(false);
                return result;
            }
            case 10: {
                Releasable disposer = (Releasable) captured;
                // Releases the captured object and ignores all three arguments.
                disposer.release();
                return unit;
            }
            case 11: {
                PanTarget target = (PanTarget) captured;
                UiModifier modifier = (UiModifier) first;
                UiComposer composer = (UiComposer) second;
                composer.startGroup(1980580247);
                ScreenDensity density = (ScreenDensity) composer.consume(CompositionLocals.LOCAL_DENSITY);
                Object offsetValue = composer.rememberedValue();
                if (offsetValue == empty) {
                    offsetValue = StateFactory.create(new Offset(0L));
                    composer.updateRememberedValue(offsetValue);
                }
                MutableValue offsetState = (MutableValue) offsetValue;
                boolean targetChanged = composer.changedInstance(target);
                Object startValue = composer.rememberedValue();
                if (targetChanged || startValue == empty) {
                    // Same steps as kind 9, but with OffsetCallback kind 28 and SizeCallback kind
                    // 2 over a PanTarget.
                    startValue = new OffsetCallback(28, target, offsetState);
                    composer.updateRememberedValue(startValue);
                }
                Function0 onStart = (Function0) startValue;
                boolean densityChanged = composer.changed(density);
                Object dragValue = composer.rememberedValue();
                if (densityChanged || dragValue == empty) {
                    dragValue = new SizeCallback(density, offsetState, 2);
                    composer.updateRememberedValue(dragValue);
                }
                Callback1 onDrag = (Callback1) dragValue;
                Unit gestureKey = Unit.INSTANCE;
                UiModifier result = UiParts.withGesture(modifier, new GestureModifier(3, onStart, onDrag));
                composer.endGroup(false);
                return result;
            }
            case 12: {
                PlaybackState playerState = (PlaybackState) captured;
                UiComposer composer = (UiComposer) second;
                int changed = (Integer) third;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Pause shows only while the state is Playing. Any other state,
                    // including null, shows play.
                    PlaybackIcons.show(playerState instanceof PlaybackState.Playing ? PlaybackIcon.PAUSE : PlaybackIcon.PLAY, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                WordEntry entry = (WordEntry) captured;
                UiComposer composer = (UiComposer) second;
                int changed = (Integer) third;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    WordViews.wordRow(entry, false, null, composer, 0, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                LessonItem item = (LessonItem) captured;
                UiComposer composer = (UiComposer) second;
                int changed = (Integer) third;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Reads the title through item.lesson, so a null lesson throws
                    // NullPointerException.
                    LessonViews.titleText(item.lesson.title, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ComposableBlock block = (ComposableBlock) captured;
                UiComposer composer = (UiComposer) second;
                int changed = (Integer) third;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Renders the captured block with change flags 6.
                    block.render(composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
