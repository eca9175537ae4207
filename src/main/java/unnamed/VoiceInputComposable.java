/*
 * Renders one of three UI blocks, chosen by the kind each constructor sets. Kind 0 is a toggle row
 * with a title and subtitle. Kind 1 is a membership plan card with benefit banners and a purchase
 * button. Kind 2 is an audio error banner with action buttons. Each constructor packs its
 * arguments into the shared generic fields, and invoke casts them back by kind, so a field's
 * runtime type depends on which constructor ran. Each branch either emits its nodes and groups or
 * skips its group when shouldCompose returns false.
 */
package unnamed;

import cn.brisarel.mobile.core.model.BillingPeriod;
import cn.brisarel.mobile.core.model.MembershipPlan;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VoiceInputComposable implements ComposableFunction {
    /**
     * 0, 1 or 2, set by the constructor used. invoke's default branch serves 2.
     */
    public final int kind;
    /**
     * The test tag, the offer, or the audio error state, by kind.
     */
    public final Object first;
    /**
     * Checked for kind 0, compact layout for kind 1, recording for kind 2.
     */
    public final boolean flag;
    public final Object second;
    /**
     * Switch enabled for kind 0, plan selected for kind 1, retryable for kind 2.
     */
    public final boolean showHint;
    public final Object third;
    /**
     * Both Function1 and Action arguments are cast at construction, so a non-null argument that is
     * not an AccessibilityActionType throws there. Null passes, and kind 1 treats a null callback
     * as "no purchase".
     */
    public final AccessibilityActionType callback;

    /**
     * Kind 0 constructor: toggle row.
     */
    public VoiceInputComposable(String testTag, boolean checked, Function1 onCheckedChange, boolean enabled, String title, String subtitle) {
        this.kind = 0;
        this.first = testTag;
        this.flag = checked;
        this.callback = (AccessibilityActionType) onCheckedChange;
        this.showHint = enabled;
        this.second = title;
        this.third = subtitle;
    }

    /**
     * Kind 2 constructor: the error state goes in first, and the three actions go in second, third
     * and callback.
     */
    public VoiceInputComposable(boolean recording, boolean retryable, AudioErrorState audioErrorUiState, Action onOpenSettings, Action onCancel, Action onRetry) {
        this.kind = 2;
        this.flag = recording;
        this.showHint = retryable;
        this.first = audioErrorUiState;
        this.second = onOpenSettings;
        this.third = onCancel;
        this.callback = (AccessibilityActionType) onRetry;
    }

    /**
     * Kind 1 constructor: plan card. The billing period is kept in third and onPurchase in
     * callback.
     */
    public VoiceInputComposable(MembershipOffer offer, boolean compact, PlanDto planDto, boolean selected, BillingPeriod billingPeriod, Function1 onPurchase) {
        this.kind = 1;
        this.first = offer;
        this.flag = compact;
        this.second = planDto;
        this.showHint = selected;
        this.third = billingPeriod;
        this.callback = (AccessibilityActionType) onPurchase;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        // modifierFactory is the base modifier that every tag, size and padding chain starts from.
        // optionalSuffix is the node factory passed to createNode.
        NoOpModifier modifierFactory = NoOpModifier.INSTANCE;
        NodeFactory optionalSuffix = LayoutNode.NODE_FACTORY;
        AccessibilityActionType callback = this.callback;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        boolean showHint = this.showHint;
        boolean flag = this.flag;
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        switch (kind) {
            case 0: {
                String testTag = (String) first;
                Function1 onCheckedChange = (Function1) callback;
                String title = (String) second;
                String subtitle = (String) third;
                ModifierFactory scope = (ModifierFactory) scopeArg;
                ComposerImpl composer = (ComposerImpl) composerArg;
                int changedFlags = (Integer) flagsArg;
                scope.getClass();
                // shouldCompose receives the lowest flag bit and whether the flags masked by 0x11
                // differ from 16. When it returns false, skipToGroupEnd below leaves the existing
                // content in place.
                if (composer.shouldCompose(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    FillModifier fillWidth = SizeModifiers.FILL_WIDTH;
                    VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                    // A full-width row, start-arranged and vertically centered, holds a text
                    // column and the switch.
                    RowPolicy rowPolicy = RowLayouts.measurePolicy(Arrangements.START, centerVertically, composer, 48);
                    int keyHash = Long.hashCode(composer.keyHash);
                    LocalMap locals = composer.localMap();
                    TextResource rowModifier = Logger2.materializeModifier(composer, fillWidth);
                    UiNode.COMPANION.getClass();
                    // The node is created on first insertion and reused afterwards. Only then do
                    // the setters below apply the measure policy, locals, key hash and modifier to
                    // it.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(optionalSuffix);
                    } else {
                        composer.reuseNode();
                    }
                    NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                    Updater.set(setMeasurePolicy, composer, rowPolicy);
                    NodeSetter setLocals = NodeSetters.SET_LOCALS;
                    Updater.set(setLocals, composer, locals);
                    Integer boxedKeyHash = keyHash;
                    NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                    Updater.set(setKeyHash, composer, boxedKeyHash);
                    TextLengthUtil.updateKeyHash(composer);
                    NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                    Updater.set(setModifier, composer, rowModifier);
                    // Weight 1 lets the text column take the width the switch leaves.
                    ThresholdState weight = new ThresholdState(1.0F, true);
                    // The column stacks title and subtitle with 6 units of spacing.
                    ColumnPolicy columnPolicy = ColumnLayouts.measurePolicy(new SpacedArrangement(6.0F, true, new Preconditions2(7)), Alignments.START, composer, 6);
                    int columnKeyHash = Long.hashCode(composer.keyHash);
                    LocalMap columnLocals = composer.localMap();
                    TextResource columnModifier = Logger2.materializeModifier(composer, weight);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(optionalSuffix);
                    } else {
                        composer.reuseNode();
                    }
                    Updater.set(setMeasurePolicy, composer, columnPolicy);
                    Updater.set(setLocals, composer, columnLocals);
                    Builders.updateKeyHash(columnKeyHash, composer, setKeyHash, composer);
                    Updater.set(setModifier, composer, columnModifier);
                    // The title uses the body style read from the typography local. The subtitle
                    // below uses the muted color and default style.
                    TextLabel.render(title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(TypographyLocals.LOCAL)).bodyStyle,
                            composer, 0, 0, 131070);
                    TextLabel.render(subtitle, null, AppColors.mutedColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                            262138);
                    // Closes the column node. The later endGroup(true) closes the row, so the
                    // switch sits beside the column, not inside it.
                    composer.endGroup(true);
                    TextResource taggedModifier = CameraComposeUtils.withSheetName(modifierFactory, testTag);
                    // The switch shows flag, reports changes to onCheckedChange, carries the test
                    // tag, and is enabled only when showHint is true.
                    Switches.toggle(flag, onCheckedChange, taggedModifier, showHint, null, composer, 0);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                NodeSetter setLocals = NodeSetters.SET_LOCALS;
                NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                MembershipOffer offer = (MembershipOffer) first;
                PlanDto planDto = (PlanDto) second;
                MembershipPlan plan = planDto.plan;
                BillingPeriod period = (BillingPeriod) third;
                Function1 onPurchase = (Function1) callback;
                ModifierFactory scope = (ModifierFactory) scopeArg;
                ComposerImpl composer = (ComposerImpl) composerArg;
                int changedFlags = (Integer) flagsArg;
                HorizontalAlignment start = Alignments.START;
                scope.getClass();
                if (composer.shouldCompose(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    PriceInfo pricing = offer.pricing;
                    // The intro amount is passed on only for monthly billing. For example, an
                    // intro amount with a yearly period becomes null before it reaches PriceLabel.
                    Long monthlyAmount = pricing.introAmountCents;
                    if (monthlyAmount == null || period != BillingPeriod.MONTH) {
                        monthlyAmount = null;
                    }
                    // In compact mode, description, title and price are emitted straight into a
                    // group. Otherwise a row holds a weighted column with description and title,
                    // followed by the price. The separate group keys keep the two layouts' slots
                    // apart.
                    if (flag) {
                        composer.startGroup(1068777366);
                        ComposeUiUtils.PlanDescription(plan, showHint, composer, 0);
                        ComposeUiUtils.PlanTitle(plan, composer, 0);
                        ComposeUiUtils.PriceLabel(pricing.amountCents, period, plan, monthlyAmount, composer, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(1068968946);
                        FillModifier fillWidth = SizeModifiers.FILL_WIDTH;
                        // 10 units of spacing between the text column and the price.
                        RowPolicy rowPolicy = RowLayouts.measurePolicy(new SpacedArrangement(10.0F, true, new Preconditions2(7)), Alignments.TOP, composer, 6);
                        int keyHash = Long.hashCode(composer.keyHash);
                        LocalMap locals = composer.localMap();
                        TextResource rowModifier = Logger2.materializeModifier(composer, fillWidth);
                        UiNode.COMPANION.getClass();
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(optionalSuffix);
                        } else {
                            composer.reuseNode();
                        }
                        Updater.set(setMeasurePolicy, composer, rowPolicy);
                        Updater.set(setLocals, composer, locals);
                        Builders.updateKeyHash(keyHash, composer, setKeyHash, composer);
                        Updater.set(setModifier, composer, rowModifier);
                        ThresholdState weight = new ThresholdState(1.0F, true);
                        ColumnPolicy columnPolicy = ColumnLayouts.measurePolicy(new SpacedArrangement(6.0F, true, new Preconditions2(7)), start, composer, 6);
                        int columnKeyHash = Long.hashCode(composer.keyHash);
                        LocalMap columnLocals = composer.localMap();
                        TextResource columnModifier = Logger2.materializeModifier(composer, weight);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(optionalSuffix);
                        } else {
                            composer.reuseNode();
                        }
                        Updater.set(setMeasurePolicy, composer, columnPolicy);
                        Updater.set(setLocals, composer, columnLocals);
                        Builders.updateKeyHash(columnKeyHash, composer, setKeyHash, composer);
                        Updater.set(setModifier, composer, columnModifier);
                        ComposeUiUtils.PlanDescription(plan, showHint, composer, 0);
                        ComposeUiUtils.PlanTitle(plan, composer, 0);
                        // Closes the column. The next endGroup(true) closes the row after the
                        // price, and endGroup(false) closes the group opened by
                        // startGroup(1068968946).
                        composer.endGroup(true);
                        ComposeUiUtils.PriceLabel(pricing.amountCents, period, plan, monthlyAmount, composer, 0);
                        composer.endGroup(true);
                        composer.endGroup(false);
                    }
                    // Shared by both layouts: a column with 9 units of spacing holding a muted
                    // label and one status banner per entitlement kind.
                    ColumnPolicy spacer = ColumnLayouts.measurePolicy(new SpacedArrangement(9.0F, true, new Preconditions2(7)), start, composer, 6);
                    int keyHash = Long.hashCode(composer.keyHash);
                    LocalMap locals = composer.localMap();
                    TextResource modifierSuffix = Logger2.materializeModifier(composer, modifierFactory);
                    UiNode.COMPANION.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(optionalSuffix);
                    } else {
                        composer.reuseNode();
                    }
                    Updater.set(setMeasurePolicy, composer, spacer);
                    Updater.set(setLocals, composer, locals);
                    Builders.updateKeyHash(keyHash, composer, setKeyHash, composer);
                    Updater.set(setModifier, composer, modifierSuffix);
                    TextLabel.render(CursorColumns.getString(2131690761, composer), null, AppColors.mutedColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            ((TypeScale) composer.consume(TypographyLocals.LOCAL)).labelStyle, composer, 0, 0, 131066);
                    // Each banner shows the duration label planDto yields for one entitlement
                    // kind, and gets flag as well.
                    ComposeUiUtils.StatusBanner(2131690741, ComposeUiUtils.formatDurationLabel(planDto, EntitlementKind.ORDINARY_TASKS, composer), flag, composer, 0);
                    ComposeUiUtils.StatusBanner(2131690742, ComposeUiUtils.formatDurationLabel(planDto, EntitlementKind.PROFESSIONAL_TASKS, composer), flag, composer, 0);
                    ComposeUiUtils.StatusBanner(2131690743, ComposeUiUtils.formatDurationLabel(planDto, EntitlementKind.SPEECH_MS, composer), flag, composer, 0);
                    // Closes the benefits column opened above.
                    composer.endGroup(true);
                    // Non-monthly periods add an extra body text. Monthly opens an empty group
                    // instead, so both paths emit one group.
                    if (period != BillingPeriod.MONTH) {
                        composer.startGroup(-1212407009);
                        MembershipTexts.body(CursorColumns.getString(2131690783, composer), null, composer, 0, 2);
                    } else {
                        composer.startGroup(1070155657);
                    }
                    composer.endGroup(false);
                    // The label depends on whether a purchase callback exists, and the button is
                    // enabled only when it does.
                    String buttonLabel = CursorColumns.getString(onPurchase == null ? 2131690782 : 2131690765, composer);
                    boolean purchasable = onPurchase != null;
                    TextResource sizedModifier = SizeModifiers.heightIn(modifierFactory, 50.0F, 0.0F, 2);
                    // The button's test tag is "membership.purchase." joined with the plan's wire
                    // value.
                    TextResource tagModifier = ContinuationRef.withTag("membership.purchase.", plan.getWireValue(), sizedModifier);
                    // The non-short-circuit | makes all three change checks run on every pass. The
                    // click action is rebuilt when any of them reports a change, or when nothing
                    // is remembered yet (EMPTY).
                    boolean changed = composer.changed(onPurchase) | composer.changedInstance(planDto) | composer.changedOrdinal(period.ordinal());
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composers.EMPTY) {
                        remembered = new PlanPurchaseClick(onPurchase, planDto, period, 6);
                        composer.updateRememberedValue(remembered);
                    }
                    Buttons.primaryButton(buttonLabel, (Action) remembered, tagModifier, purchasable, false, composer, 0, 16);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                AudioErrorState errorState = (AudioErrorState) first;
                Action onOpenSettings = (Action) second;
                Action onCancel = (Action) third;
                Action onRetry = (Action) callback;
                ModifierFactory scope = (ModifierFactory) scopeArg;
                ComposerImpl composer = (ComposerImpl) composerArg;
                int changedFlags = (Integer) flagsArg;
                scope.getClass();
                // If neither bit of mask 6 is set, the scope's change is computed here: 4 if
                // changed, 2 if not. Example: incoming flags 0 with an unchanged scope become 2; 2
                // & 0x13 is 2, not 18, so shouldCompose receives true as its second argument.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composer.changed(scope) ? 4 : 2;
                }
                if (composer.shouldCompose(changedFlags & 1, (changedFlags & 0x13) != 18)) {
                    int titleKey;
                    int titleRes;
                    // Title priority: recording first, then retryable, then the fallback. Each
                    // title is read through its own group key.
                    if (flag) {
                        titleKey = 1541223307;
                        titleRes = 2131689512;
                    } else if (showHint) {
                        titleKey = 1541225958;
                        titleRes = 2131689571;
                    } else {
                        titleKey = 1541228227;
                        titleRes = 2131689543;
                    }
                    String title = GroupedStrings.stringInGroup(composer, titleKey, titleRes, composer, false);
                    String errorCode = errorState.errorCode;
                    int messageKey;
                    int messageRes;
                    // A switch on a null String throws, so null is handled first. It shares the
                    // fallback message with unknown codes in the default case.
                    if (errorCode == null) {
                        messageKey = -24357537;
                        messageRes = 2131689532;
                    } else {
                        switch (errorCode) {
                            case "speech_paused":
                                messageKey = -24395074;
                                messageRes = 2131689537;
                                break;
                            case "background_recording_start_failed":
                                messageKey = -24379262;
                                messageRes = 2131689526;
                                break;
                            case "audio_too_large":
                                messageKey = -24367012;
                                messageRes = 2131689541;
                                break;
                            case "offline":
                                messageKey = -24404833;
                                messageRes = 2131689536;
                                break;
                            // All three file-problem codes map to one message.
                            case "unsupported_audio_format":
                            case "invalid_audio_file":
                            case "unreadable_audio":
                                messageKey = -24369348;
                                messageRes = 2131689531;
                                break;
                            case "poll_timeout":
                                messageKey = -24362084;
                                messageRes = 2131689538;
                                break;
                            case "audio_capture_unavailable":
                                messageKey = -24376417;
                                messageRes = 2131689528;
                                break;
                            case "account_changed":
                                messageKey = -24399969;
                                messageRes = 2131689525;
                                break;
                            case "invalid_audio_duration":
                                messageKey = -24364448;
                                messageRes = 2131689530;
                                break;
                            case "speech_unavailable":
                                messageKey = -24392573;
                                messageRes = 2131689542;
                                break;
                            case "cancel_unknown":
                                messageKey = -24359770;
                                messageRes = 2131689527;
                                break;
                            case "session_expired":
                                messageKey = -24402401;
                                messageRes = 2131689540;
                                break;
                            case "recording_interrupted":
                                messageKey = -24373789;
                                messageRes = 2131689533;
                                break;
                            case "microphone_permission_denied":
                                messageKey = -24382366;
                                messageRes = 2131689534;
                                break;
                            case "notification_permission_denied":
                                messageKey = -24385403;
                                messageRes = 2131689535;
                                break;
                            case "speech_limit_reached":
                                messageKey = -24397379;
                                messageRes = 2131689539;
                                break;
                            // Both consent codes map to the same key and message.
                            case "consent_policy_outdated":
                                messageKey = -24388321;
                                messageRes = 2131689529;
                                break;
                            case "cloud_processing_consent_required":
                                messageKey = -24388321;
                                messageRes = 2131689529;
                                break;
                            default:
                                messageKey = -24357537;
                                messageRes = 2131689532;
                                break;
                        }
                    }
                    // Shows title and message as an Error-toned banner.
                    ValidationText.banner(title, GroupedStrings.stringInGroup(composer, messageKey, messageRes, composer, false), null, BannerTone.Error, null, null, null, composer, 3072, 116);
                    // At most one action button is shown, chosen in this order: open settings when
                    // the state asks for it, a restart button wired to onCancel while recording, a
                    // retry button when retryable, or else an empty group. Every case opens its
                    // own group. Each shown button gets 12 units of top padding and its own test
                    // tag.
                    boolean openSettings = errorState.openSettings;
                    if (openSettings) {
                        composer.startGroup(533646978);
                        Buttons.primaryButton(CursorColumns.getString(2131689555, composer), onOpenSettings,
                                CameraComposeUtils.withSheetName(RecordMapper.padding(modifierFactory, 0.0F, 12.0F, 0.0F, 0.0F, 13), "audio_open_settings"), false,
                                false, composer, 384, 24);
                        composer.endGroup(false);
                    } else if (flag) {
                        composer.startGroup(533938564);
                        Buttons.primaryButton(CursorColumns.getString(2131689563, composer), onCancel,
                                CameraComposeUtils.withSheetName(RecordMapper.padding(modifierFactory, 0.0F, 12.0F, 0.0F, 0.0F, 13), "audio_restart_recording"), false,
                                false, composer, 384, 24);
                        composer.endGroup(false);
                    } else if (showHint) {
                        composer.startGroup(534220726);
                        Buttons.primaryButton(CursorColumns.getString(2131689520, composer), onRetry,
                                CameraComposeUtils.withSheetName(RecordMapper.padding(modifierFactory, 0.0F, 12.0F, 0.0F, 0.0F, 13), "audio_retry"), false, false, composer,
                                384, 24);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(534455210);
                        composer.endGroup(false);
                    }
                    // The cancel text button appears only when not recording, aligned to the end
                    // of the scope. While recording, an empty group stands in its place.
                    if (!flag) {
                        composer.startGroup(534496564);
                        Buttons.textButton(onCancel, CameraComposeUtils.withSheetName(scope.align(modifierFactory, Alignments.END), "audio_cancel"), false, null, null, null, CoroutineRace.cancelContent, composer,
                                805306368, 508);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(534732970);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
