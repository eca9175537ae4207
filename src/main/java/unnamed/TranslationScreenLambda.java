/*
 * Renders one of two composable bodies, chosen by kind. Kind 0 draws the translation input header:
 * a row holding a column with the title and an optional detected-direction badge, plus paste and
 * clear buttons, then an optional status line and the text field. Kind 1 draws a speech panel:
 * heading, subtitle, a flow row of speech actions, and banners for the legal-analysis mode, a
 * playback failure matching the shown source, and a background notice. Each body opens nodes and
 * replace groups on the Composer and closes them in reverse order, caching click and semantics
 * lambdas in remembered slots.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The fields state, translation and onRetry change meaning with kind. For kind 0, state is the
 * TranslationInputState, translation is the ResultStore handed to the paste action, and onRetry is
 * a ModifierHolder whose Integer value is the status message resource. For kind 1, see the second
 * constructor.
 */
public final class TranslationScreenLambda implements ComposableFunction {
    public final int kind;
    public final Object state;
    public final String sourceText;
    public final Function1 onTextChange;
    public final boolean readOnly;
    public final String notice;
    public final Object translation;
    public final Object onRetry;

    /**
     * Kind 0 constructor. A non-null sourceText disables paste and clear and makes the text field
     * non-editable, while readOnly and notice go to the text field unchanged.
     */
    public TranslationScreenLambda(TranslationInputState state, String sourceText, Function1 onTextChange, boolean readOnly, String notice, ResultStore translation, ModifierHolder onRetry) {
        this.kind = 0;
        this.state = state;
        this.sourceText = sourceText;
        this.onTextChange = onTextChange;
        this.readOnly = readOnly;
        this.notice = notice;
        this.translation = translation;
        this.onRetry = onRetry;
    }

    /**
     * Kind 1 variant. state is a PlaybackState, translation is the TextSource whose speech actions
     * are shown, and onRetry is the retry Action.
     */
    public TranslationScreenLambda(String sourceText, PlaybackState state, boolean readOnly, TextSource translation, String notice, Function1 onTextChange, Action onRetry) {
        this.kind = 1;
        this.sourceText = sourceText;
        this.state = state;
        this.readOnly = readOnly;
        this.translation = translation;
        this.notice = notice;
        this.onTextChange = onTextChange;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // Comparing a remembered value with token tells whether its slot is still empty; in that
        // case a new value is created and stored.
        EmptyToken token = ComposeConstants.EMPTY;
        Object onRetry = this.onRetry;
        Object translation = this.translation;
        Object state = this.state;
        switch (kind) {
            case 0:
                {
                    TranslationInputState inputState = (TranslationInputState) state;
                    ResultStore resultStore = (ResultStore) translation;
                    ModifierHolder statusMessage = (ModifierHolder) onRetry;
                    Store scope = (Store) p0;
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    // getClass only null-checks the scope, which this body does not otherwise use.
                    scope.getClass();
                    // shouldExecute gets the low change bit and whether bits 0x11 differ from 16.
                    // For example, p2 = 16 gives (0, false) and p2 = 17 gives (1, true). When it
                    // returns false, the whole body is skipped through skipToGroupEnd.
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        TextResource paddedModifier = RecordMapper.padding(NoOpModifier.Instance, 0.0F, 0.0F, 0.0F, 8.0F, 7);
                        c70 rowAlignment = Alignments.rowAlignment;
                        Check rowCheck = new Check(7);
                        // Outer row: a row measure policy with items spaced 10 apart. The padded
                        // modifier is materialized against the composer before the node is opened.
                        zd6 rowPolicy = RowLayouts.measurePolicy(new SpacedArrangement(10.0F, true, rowCheck), rowAlignment, composer, 54);
                        // The row's compound key hash and current locals are captured before the
                        // node opens and applied through the setters below.
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap locals = composer.currentLocals();
                        TextResource rowModifier = Logger2.materialize(composer, paddedModifier);
                        KeyStoreLock.companion.getClass();
                        // Opening a node: while the composer is inserting, createNode builds it
                        // from the UiNodes factory; otherwise useNode takes the existing one. The
                        // setters that follow push measure policy, locals, key hash and modifier
                        // onto it.
                        composer.startReusableNode();
                        boolean inserting = composer.inserting;
                        UiNode.Constructor nodeConstructor = UiNodes.FACTORY;
                        if (inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter measurePolicySetter = KeyStoreLock.measurePolicySetter;
                        TextLengthUtil.set(measurePolicySetter, composer, rowPolicy);
                        NodeSetter localsSetter = KeyStoreLock.localsSetter;
                        TextLengthUtil.set(localsSetter, composer, locals);
                        Integer keyHash = hashCode;
                        NodeSetter keyHashSetter = KeyStoreLock.keyHashSetter;
                        TextLengthUtil.set(keyHashSetter, composer, keyHash);
                        TextLengthUtil.initialize(composer);
                        NodeSetter modifierSetter = KeyStoreLock.modifierSetter;
                        TextLengthUtil.set(modifierSetter, composer, rowModifier);
                        // Inner column: WeightModifier(1, true) as its modifier and items spaced 6
                        // apart. It holds the title and the direction badge, and gets its own
                        // measure policy, locals and key hash just like the row.
                        WeightModifier weight = new WeightModifier(1.0F, true);
                        Check columnCheck = new Check(7);
                        ey0 columnPolicy = ColumnLayouts.measurePolicy(new SpacedArrangement(6.0F, true, columnCheck), Alignments.columnAlignment, composer, 6);
                        int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap columnLocals = composer.currentLocals();
                        TextResource columnModifier = Logger2.materialize(composer, weight);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        TextLengthUtil.set(measurePolicySetter, composer, columnPolicy);
                        TextLengthUtil.set(localsSetter, composer, columnLocals);
                        Builders.setCompositeKeyHash(columnKeyHash, composer, keyHashSetter, composer);
                        TextLengthUtil.set(modifierSetter, composer, columnModifier);
                        // The title is drawn in the primary text color with the title style.
                        String title = CursorColumns.stringResource(2131691449, composer);
                        TextStyleSpec titleStyle = TextStyles.titleStyle;
                        TextComposables.text(title, null, AppColors.primaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
                        // The direction is recomputed from the current input text on every pass.
                        // Null means none was detected, and no badge is drawn.
                        TranslationDirection direction = TranslationUtils.detectDirection(inputState.text);
                        NoOpModifier noOp = NoOpModifier.Instance;
                        if (direction == null) {
                            // Both outcomes open a replace group with its own key, even the empty
                            // one, so the badge and no-badge cases occupy distinct groups.
                            composer.startReplaceGroup(-642088298);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-642088297);
                            // CHINESE_TO_LAO selects one label resource and every other direction
                            // selects the other. The badge always uses the Positive tone.
                            String directionLabel = CursorColumns.stringResource(direction == TranslationDirection.CHINESE_TO_LAO ? 2131691421 : 2131691420, composer);
                            // Test tags name each control: translation_direction,
                            // translation_paste, translation_clear and translation_input.
                            TextResource directionModifier = CameraComposeUtils.testTag(noOp, "translation_direction");
                            AppComponents.statusBadge(directionLabel, BadgeTone.Positive, directionModifier, composer, 432, 0);
                            composer.endGroup(false);
                        }
                        // Closes the column node, so the paste and clear buttons that follow are
                        // children of the outer row.
                        composer.endGroup(true);
                        String pasteLabel = CursorColumns.stringResource(2131691448, composer);
                        String source = sourceText;
                        // Paste is enabled only when no fixed sourceText was given.
                        boolean pasteEnabled = source == null;
                        TextResource pasteModifier = CameraComposeUtils.testTag(noOp, "translation_paste");
                        // The paste action is rebuilt when the ResultStore instance, the input
                        // state or onTextChange changed, or when the slot is still empty.
                        // statusMessage is captured but is not part of this check.
                        boolean pasteChanged = composer.changedInstance(resultStore) | composer.changed(inputState);
                        Function1 textChange = this.onTextChange;
                        boolean pasteInvalid = pasteChanged | composer.changed(textChange);
                        Object pasteAction = composer.rememberedValue();
                        if (pasteInvalid || pasteAction == token) {
                            pasteAction = new PasteAction(resultStore, textChange, inputState, statusMessage);
                            composer.updateRememberedValue(pasteAction);
                        }
                        Action onPaste = (Action) pasteAction;
                        AppComponents.iconButton(NavIcon.Paste, pasteLabel, onPaste, pasteModifier, pasteEnabled, 0.0F, 0L, composer, 3078, 96);
                        String clearLabel = CursorColumns.stringResource(2131691442, composer);
                        // Clear needs both no fixed sourceText and at least one character of
                        // input, so an empty field shows a disabled clear button.
                        boolean clearEnabled = source == null && inputState.text.length() > 0;
                        TextResource clearModifier = CameraComposeUtils.testTag(noOp, "translation_clear");
                        long secondaryColor = AppColors.secondaryText;
                        // Only a change of onTextChange rebuilds the clear action, which captures
                        // onTextChange and statusMessage.
                        boolean clearChanged = composer.changed(textChange);
                        Object clearAction = composer.rememberedValue();
                        if (clearChanged || clearAction == token) {
                            clearAction = new PairLambda(8, textChange, statusMessage);
                            composer.updateRememberedValue(clearAction);
                        }
                        Action onClear = (Action) clearAction;
                        AppComponents.iconButton(NavIcon.Clear, clearLabel, onClear, clearModifier, clearEnabled, 0.0F, secondaryColor, composer, 3078, 32);
                        // Closes the outer row node.
                        composer.endGroup(true);
                        // statusMessage holds an Integer string resource or null. Null opens an
                        // empty group, and the endGroup after the branch closes whichever group
                        // was opened.
                        Number value = (Integer) statusMessage.getValue();
                        if (value == null) {
                            composer.startReplaceGroup(-250734112);
                        } else {
                            composer.startReplaceGroup(-250734111);
                            TextComposables.text(CursorColumns.stringResource(value.intValue(), composer), null, secondaryColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                                    0, null, composer, 0, 0, 262138);
                        }
                        composer.endGroup(false);
                        // The text field is editable only without a fixed sourceText; readOnly and
                        // notice pass straight through to it.
                        String inputText = inputState.text;
                        String placeholder = CursorColumns.stringResource(2131691447, composer);
                        boolean editable = source == null;
                        NodeUtils.textField(inputText, textChange, placeholder, CameraComposeUtils.testTag(noOp, "translation_input"), editable, false, 5, readOnly, this.notice, null, null, null,
                                null, null, composer, 1575936, 0, 15904);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    PlaybackState speechState = (PlaybackState) state;
                    TextSource source = (TextSource) translation;
                    Action retry = (Action) onRetry;
                    ModifierFactory scope = (ModifierFactory) p0;
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    scope.getClass();
                    // Same change-bit test as kind 0; a false result skips the whole panel through
                    // skipToGroupEnd.
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        // Heading and body styles come from the AppTypography read through
                        // composer.consume. The heading text is sourceText as given.
                        ValueWrapperFactory typographyKey = TypographyLocals.localTypography;
                        TextStyleSpec headingStyle = ((AppTypography) composer.consume(typographyKey)).heading;
                        TextComposables.text(sourceText, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, headingStyle, composer, 0, 0, 131070);
                        String subtitle = CursorColumns.stringResource(2131691359, composer);
                        long secondaryColor = AppColors.secondaryText;
                        TextStyleSpec bodyStyle = ((AppTypography) composer.consume(typographyKey)).body;
                        NoOpModifier noOp = NoOpModifier.Instance;
                        TextComposables.text(subtitle, RecordMapper.padding(noOp, 0.0F, 4.0F, 0.0F, 0.0F, 13), secondaryColor, 0L, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, bodyStyle, composer, 48, 0, 131064);
                        // The flow row gets its own padded modifier, with items spaced 10 apart
                        // and lines spaced 4 apart.
                        TextResource rowModifier = RecordMapper.padding(NoOpModifier.Instance, 0.0F, 12.0F, 0.0F, 0.0F, 13);
                        Check horizontalCheck = new Check(7);
                        SpacedArrangement horizontalSpacing = new SpacedArrangement(10.0F, true, horizontalCheck);
                        Check verticalCheck = new Check(7);
                        SpacedArrangement verticalSpacing = new SpacedArrangement(4.0F, true, verticalCheck);
                        Function1 textChange = this.onTextChange;
                        boolean readOnlyArg;
                        boolean isReadOnly = readOnlyArg = readOnly;
                        // The flow row's content is SpeechActionsContent, built from the source,
                        // the playback state, onTextChange, the retry action and readOnly, and
                        // wrapped as a composable lambda under a fixed key.
                        FlowLayouts.flowRow(rowModifier, horizontalSpacing, verticalSpacing, null, 0, 0, Strings.composableLambda(1741160973, new SpeechActionsContent(source, speechState, textChange, retry, readOnlyArg), composer), composer, 1573302,
                                56);
                        // errorState is non-null only while the playback state is Failed.
                        boolean isError = speechState instanceof PlaybackState.Failed;
                        String errorSourceId = null;
                        PlaybackState.Failed errorState;
                        if (isError) {
                            errorState = (PlaybackState.Failed) speechState;
                        } else {
                            errorState = null;
                        }
                        // The legal-analysis notice shows only when readOnly is false and the
                        // source is in LEGAL_ANALYSIS mode. Otherwise an empty group with a
                        // different key is opened.
                        if (!isReadOnly && source.mode == PlaybackSource.LEGAL_ANALYSIS) {
                            composer.startReplaceGroup(1371431718);
                            TextComposables.text(CursorColumns.stringResource(2131691339, composer),
                                    CameraComposeUtils.testTag(RecordMapper.padding(noOp, 0.0F, 12.0F, 0.0F, 0.0F, 13), "legal_speech_not_deployed"), secondaryColor, 0L,
                                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262136);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(1371605008);
                            composer.endGroup(false);
                        }
                        // errorSourceId stays null when there is no failure, or when the failed
                        // request or its source is missing.
                        if (errorState != null) {
                            TextRequest request = errorState.request;
                            if (request != null) {
                                TextSource requestSource = request.source;
                                if (requestSource != null) {
                                    errorSourceId = requestSource.id;
                                }
                            }
                        }
                        // Only show the error when it belongs to the source shown here.
                        if (Equality.equalsNullSafe(errorSourceId, source.id)) {
                            TextRequest request = errorState.request;
                            String errorCode = errorState.error.code;
                            // The failed request's mode must also equal the shown source's mode,
                            // so a failure for the same source id in another mode shows no banner.
                            if (request.source.mode == source.mode) {
                                composer.startReplaceGroup(1371745128);
                                int titleRes;
                                // Each listed code picks its own title resource; any other code
                                // gets the default title.
                                switch (errorCode) {
                                    case "cloud_consent_required":
                                        titleRes = 2131691323;
                                        break;
                                    case "auth_required":
                                        titleRes = 2131691331;
                                        break;
                                    case "audio_invalid":
                                        titleRes = 2131691327;
                                        break;
                                    case "download_ticket_invalid":
                                        titleRes = 2131691336;
                                        break;
                                    case "local_voice_unavailable":
                                        titleRes = 2131691338;
                                        break;
                                    case "speech_unavailable":
                                        titleRes = 2131691334;
                                        break;
                                    case "request_conflict":
                                        titleRes = 2131691321;
                                        break;
                                    case "network_unavailable":
                                        titleRes = 2131691333;
                                        break;
                                    case "speech_limit_reached":
                                        titleRes = 2131691329;
                                        break;
                                    default:
                                        titleRes = 2131691325;
                                        break;
                                }
                                String errorTitle = CursorColumns.stringResource(titleRes, composer);
                                int messageRes;
                                // Covers the same codes as the title table except
                                // speech_unavailable, which falls to the default message here
                                // while keeping its own title.
                                switch (errorCode) {
                                    case "cloud_consent_required":
                                        messageRes = 2131691322;
                                        break;
                                    case "auth_required":
                                        messageRes = 2131691330;
                                        break;
                                    case "audio_invalid":
                                        messageRes = 2131691326;
                                        break;
                                    case "download_ticket_invalid":
                                        messageRes = 2131691335;
                                        break;
                                    case "local_voice_unavailable":
                                        messageRes = 2131691337;
                                        break;
                                    case "request_conflict":
                                        messageRes = 2131691320;
                                        break;
                                    case "network_unavailable":
                                        messageRes = 2131691332;
                                        break;
                                    case "speech_limit_reached":
                                        messageRes = 2131691328;
                                        break;
                                    default:
                                        messageRes = 2131691324;
                                        break;
                                }
                                String errorMessage = CursorColumns.stringResource(messageRes, composer);
                                TextResource errorModifier = CameraComposeUtils.testTag(RecordMapper.padding(noOp, 0.0F, 12.0F, 0.0F, 0.0F, 13), "speech_error");
                                // The semantics lambda is created only when the slot is empty. It
                                // is never rebuilt afterwards, since no input is checked.
                                Object errorSemantics = composer.rememberedValue();
                                if (errorSemantics == token) {
                                    errorSemantics = new SemanticsLambda(1);
                                    composer.updateRememberedValue(errorSemantics);
                                }
                                // The error banner uses the Error tone; the notice banner below
                                // passes no tone.
                                ValidationText.banner(errorTitle, errorMessage, Semantics.semantics(errorModifier, false, (Function1) errorSemantics), BannerTone.Error, null, null, null, composer, 3072, 112);
                                composer.endGroup(false);
                            } else {
                                // Both no-banner outcomes, a mode mismatch and an id mismatch,
                                // open an empty group with the same key.
                                composer.startReplaceGroup(1372101008);
                                composer.endGroup(false);
                            }
                        } else {
                            composer.startReplaceGroup(1372101008);
                            composer.endGroup(false);
                        }
                        // A non-null notice becomes the body of a banner under a fixed title; null
                        // opens an empty group instead.
                        String backgroundNotice = this.notice;
                        if (backgroundNotice != null) {
                            composer.startReplaceGroup(1372150205);
                            String noticeTitle = CursorColumns.stringResource(2131691317, composer);
                            TextResource noticeModifier = CameraComposeUtils.testTag(RecordMapper.padding(noOp, 0.0F, 12.0F, 0.0F, 0.0F, 13), "speech_background_notice");
                            Object noticeSemantics = composer.rememberedValue();
                            if (noticeSemantics == token) {
                                noticeSemantics = new SemanticsLambda(2);
                                composer.updateRememberedValue(noticeSemantics);
                            }
                            ValidationText.banner(noticeTitle, backgroundNotice, Semantics.semantics(noticeModifier, false, (Function1) noticeSemantics), null, null, null, null, composer, 0, 120);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(1372475984);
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
