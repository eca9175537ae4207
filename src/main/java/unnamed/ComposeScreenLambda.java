/*
 * Holds Jetpack Compose content lambdas for many screens in one Function3 class. Each instance
 * keeps up to three captured values in primary, secondary and tertiary, and invoke() switches on
 * classId to cast them and render one variant, either inline or through a private helper method.
 * Every constructor sets classId, either to a constant or to a value the caller passes, and fixes
 * which argument goes into which slot. Each body must read the slots in that same mapping. Most
 * bodies take a scope or receiver, the Composer and an Integer change mask. They ask shouldExecute
 * whether to run or call skipToGroupEnd, remember callbacks keyed on their inputs, and return
 * Unit.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Build;

import java.util.Collection;
import java.util.Locale;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Result.Failure;

// Composable bodies shared by several screens; classId selects which one invoke() runs.
public final class ComposeScreenLambda implements Function3 {
    /**
     * Chooses the body invoke() runs. Values 0 through 28 each have their own case, and any other
     * value falls to the default branch, which renders the translation feedback sheet.
     */
    public final int classId;
    /**
     * First captured value, cast according to classId: for example a String title in case 0, a
     * Bitmap in case 11 and a PhoneBinding in case 27.
     */
    public final Object primary;
    /**
     * Second captured value, commonly a MutableState or a callback, such as the password state in
     * case 0 or the country selection callback in case 27.
     */
    public final Object secondary;
    /**
     * Third captured value. Which constructor argument lands here differs between overloads, so
     * each body's casts have to match the constructor that built that classId.
     */
    public final Object tertiary;

    /**
     * Sets classId to 23 and stores the first action in primary, the second action in tertiary and
     * the review page info in secondary.
     */
    public ComposeScreenLambda(Action action, Action action2, OcrPage ocrPage, boolean flag, ReviewPageInfo reviewPageInfo) {
        this.classId = 23;
        this.primary = action;
        this.tertiary = action2;
        this.secondary = reviewPageInfo;
    }

    /**
     * Sets classId to 1. Case 1 reads the address from primary, the message state from secondary
     * and the help actions from tertiary.
     */
    public ComposeScreenLambda(HelpActions helpActions, MutableState messageState, String address) {
        this.classId = 1;
        this.secondary = messageState;
        this.tertiary = helpActions;
        this.primary = address;
    }

    /**
     * Fixes classId 20. paymentInstructions reads tertiary as the CheckoutState, secondary as the
     * Transaction and primary as the reference.
     */
    public ComposeScreenLambda(CheckoutState paymentState, Transaction transaction, String reference) {
        this.classId = 20;
        this.tertiary = paymentState;
        this.secondary = transaction;
        this.primary = reference;
    }

    /**
     * Uses the classId the caller passes and stores the MutableState in secondary. When the second
     * argument's static type is MutableState, Java picks this overload over the Object one, which
     * would store it in tertiary instead.
     */
    public ComposeScreenLambda(Object first, MutableState state, Object third, int classId) {
        this.classId = classId;
        this.primary = first;
        this.secondary = state;
        this.tertiary = third;
    }

    /**
     * Swaps the second and third parameters when storing them: the second goes to tertiary and the
     * third to secondary. Only a second argument typed as neither MutableState nor String resolves
     * to this overload.
     */
    public ComposeScreenLambda(Object first, Object third, Object second, int classId) {
        this.classId = classId;
        this.primary = first;
        this.tertiary = third;
        this.secondary = second;
    }

    /**
     * Stores the first argument in tertiary and the String in primary. Java picks this overload
     * when the second argument is statically a String, and it places every value differently from
     * the other two generic constructors. Nothing ties classId to the slot types, so a mismatch
     * surfaces as a ClassCastException when invoke() casts.
     */
    public ComposeScreenLambda(Object third, String text, Object second, int classId) {
        this.classId = classId;
        this.tertiary = third;
        this.primary = text;
        this.secondary = second;
    }

    /**
     * Body for classId 27. It emits one check item per offered country, reading the PhoneBinding
     * from primary, the AuthUiState from tertiary and the selection callback from secondary.
     */
    private Object registrationCountries(Object receiver, Object composerArg, Object flagsArg) {
        PhoneBinding phoneBinding = (PhoneBinding) this.primary;
        AuthUiState registrationState = (AuthUiState) this.tertiary;
        Function1 onCountrySelected = (Function1) this.secondary;
        Modifier modifier = (Modifier) receiver;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        // getClass() acts as a null check on the receiver. A null modifier throws
        // NullPointerException before any composition work starts.
        modifier.getClass();
        // Bits 1 and 2 carry the caller's knowledge of whether the modifier changed. When both are
        // clear, the body asks changed() itself and records 4 for changed or 2 for unchanged.
        if ((flags & 6) == 0) {
            flags |= composer.changed(modifier) ? 4 : 2;
        }
        // The body runs unless bit 0 is clear and the masked bits equal 18. Example: flags 18
        // (modifier unchanged, bit 4 set) gives 18 & 0x13 = 18, so the composer may skip. Flags 20
        // gives 20 & 0x13 = 16, so the body runs.
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            Collection<PhoneCountry> countries = (Collection<PhoneCountry>) phoneBinding.countries;
            boolean noCountries = countries.isEmpty();
            PhoneCountry china = PhoneCountry.China;
            // Without configured countries the default pair is offered.
            for (PhoneCountry country : noCountries ? ArrayUtils.toSet(new PhoneCountry[]{china, PhoneCountry.Laos}) : countries) {
                int key;
                int labelRes;
                // Only China takes the first key and label resource. Every other country, Laos
                // included, takes the second pair.
                if (country == china) {
                    key = 1961107355;
                    labelRes = 2131689624;
                } else {
                    key = 1961108922;
                    labelRes = 2131689626;
                }
                // The label joins the value returned for the chosen key and resource, a space, and
                // the country's display name.
                String label = Builders.concat(p81.g(composer, key, labelRes, composer, false), " ", country.displayName);
                // An item is marked selected only when its country equals the country stored in
                // the phone form.
                boolean selected = registrationState.phoneForm.country == country;
                // Lowercasing with Locale.ROOT keeps the test tag independent of the device
                // language. A code "AB" gives the tag registration_country_ab.
                String code = country.code.toLowerCase(Locale.ROOT);
                code.getClass();
                String tag = "registration_country_".concat(code);
                // The non-short-circuit | runs both changed() calls on every pass. Each call
                // consumes its slot, so later slot positions stay aligned between compositions.
                boolean invalid = composer.changed(onCountrySelected) | composer.changed(country.ordinal());
                Object onClick = composer.rememberedValue();
                // A new click lambda is built and stored when the callback or the country changed,
                // or on first composition when nothing is remembered yet. Otherwise the remembered
                // instance is reused.
                if (invalid || onClick == ComposerCompanion.Empty) {
                    onClick = new CountrySelectLambda(21, onCountrySelected, country);
                    composer.updateRememberedValue(onClick);
                }
                // Shifting flags left by 12 and masking with 0xe000 moves the modifier's change
                // bits 1 to 3 into bits 13 to 15, the slot of the fifth argument. For example,
                // flags 4 becomes 0x4000.
                AppUtils.SelectableTextButton(label, selected, tag, (Action) onClick, (qs4) modifier, (sj2) composer, 0xe000 & flags << 12);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for classId 28: a send button tagged registration_send_code, whose label comes from a
     * remembered lambda that reads the auth state.
     */
    private Object registrationSendCode(Object receiver, Object composerArg, Object flagsArg) {
        PhoneBinding phoneBinding = (PhoneBinding) this.primary;
        AuthUiState registrationState = (AuthUiState) this.tertiary;
        Action onSend = (Action) this.secondary;
        Modifier modifier = (Modifier) receiver;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        modifier.getClass();
        if ((flags & 6) == 0) {
            flags |= composer.changed(modifier) ? 4 : 2;
        }
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            // The button is enabled only when the phone form is valid, no request is loading and
            // the resend countdown has reached 0. A valid form with resendSeconds 30 stays
            // disabled until the countdown ends.
            boolean enabled = registrationState.phoneForm.valid && !registrationState.loading && registrationState.phoneForm.resendSeconds == 0;
            // heightIn with default mask 2 leaves the second bound at its default, so only the 48
            // dp minimum height applies.
            Buttons.button(onSend, CameraComposeUtils.testTag(SizeModifiers.heightIn(modifier, 48.0F, 0.0F, 2), "registration_send_code"), enabled, null, null, null, null,
                    ComposableLambdas.rememberComposableLambda(167324009, new SendCodeLambda(registrationState, 0), composer), composer, 805306368, 504);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for classId 11: zoom-out, reset and zoom-in buttons for an image viewer, all driven by
     * the shared zoom state in secondary.
     */
    private Object imageViewerControls(Object receiver, Object composerArg, Object flagsArg) {
        Bitmap bitmap = (Bitmap) this.primary;
        MutableState zoomState = (MutableState) this.secondary;
        MutableState transformState = (MutableState) this.tertiary;
        mq3 scope = (mq3) receiver;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        scope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            // Zoom out is enabled only above scale 1, and zoom in further down only below 5, which
            // keeps the buttons within scales 1 to 5. At scale 1 only zoom in is active; at scale
            // 5 only zoom out.
            boolean canZoomOut = ((ZoomState) zoomState.getValue()).scale > 1.0F;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier zoomOutModifier = CameraComposeUtils.testTag(emptyModifier, "image_viewer_zoom_out");
            // The zoom-out lambda is rebuilt when the bitmap instance or the zoom state changes,
            // and reused otherwise.
            boolean zoomOutInvalid = composer.changedInstance(bitmap) | composer.changed(zoomState);
            Object onZoomOut = composer.rememberedValue();
            EmptyToken empty = ComposerCompanion.Empty;
            if (zoomOutInvalid || onZoomOut == empty) {
                // The trailing 0 here and the 1 further down pick the two ZoomLambda variants
                // wired to the zoom-out and zoom-in buttons respectively.
                onZoomOut = new ZoomLambda(bitmap, zoomState, transformState, 0);
                composer.updateRememberedValue(onZoomOut);
            }
            Buttons.textButton((Action) onZoomOut, zoomOutModifier, canZoomOut, null, null, null, ZoomLambda.zoomOutIcon, composer, 805306416, 504);
            boolean resetInvalid = composer.changed(zoomState);
            Object onReset = composer.rememberedValue();
            if (resetInvalid || onReset == empty) {
                // The reset lambda captures only the zoom state and is rebuilt when that state
                // object changes.
                onReset = new StateResetLambda((MutableValueState) zoomState, 12);
                composer.updateRememberedValue(onReset);
            }
            // The reset button's label is a remembered composable lambda that reads the zoom
            // state, so it recomposes as the scale changes.
            Buttons.textButton((Action) onReset, CameraComposeUtils.testTag(emptyModifier, "image_viewer_reset"), false, null, null, null,
                    ComposableLambdas.rememberComposableLambda(1264606561, new ZoomLevelLambda(zoomState, 5), composer), composer, 805306416, 508);
            boolean canZoomIn = ((ZoomState) zoomState.getValue()).scale < 5.0F;
            Modifier zoomInModifier = CameraComposeUtils.testTag(emptyModifier, "image_viewer_zoom_in");
            boolean zoomInInvalid = composer.changedInstance(bitmap) | composer.changed(zoomState);
            Object onZoomIn = composer.rememberedValue();
            if (zoomInInvalid || onZoomIn == empty) {
                onZoomIn = new ZoomLambda(bitmap, zoomState, transformState, 1);
                composer.updateRememberedValue(onZoomIn);
            }
            Buttons.textButton((Action) onZoomIn, zoomInModifier, canZoomIn, null, null, null, ZoomLambda.zoomInIcon, composer, 805306416, 504);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for classId 13. The receiver here is the row's click action, and it is tracked in the
     * change flags like an ordinary parameter.
     */
    private Object sectionRow(Object receiver, Object composerArg, Object flagsArg) {
        TitledSection section = (TitledSection) this.primary;
        SectionOptions options = (SectionOptions) this.tertiary;
        SectionController controller = (SectionController) this.secondary;
        Action onClick = (Action) receiver;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        if ((flags & 6) == 0) {
            flags |= composer.changedInstance(onClick) ? 4 : 2;
        }
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            String title = section.title;
            // The controller is compared by instance identity through changedInstance, so a new
            // controller object always rebuilds the callback.
            boolean invalid = composer.changedInstance(controller);
            Object callback = composer.rememberedValue();
            if (invalid || callback == ComposerCompanion.Empty) {
                callback = new ControllerLambda(controller, 1);
                composer.updateRememberedValue(callback);
            }
            // Shifting flags left by 6 and masking with 0x380 moves the click action's bits 1 to 3
            // into bits 7 to 9, the third argument's slot. For example, flags 2 becomes 128.
            UiKit.sectionRow(title, options, onClick, (Action) callback, composer, flags << 6 & 0x380);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for classId 14: a card that shows the offline source's title, subtitle and body, with
     * the secondary action as its click handler.
     */
    private Object cardContent(Object receiver, Object composerArg, Object flagsArg) {
        CacheEntry model = (CacheEntry) this.primary;
        OfflineSource content = (OfflineSource) this.tertiary;
        Action onClick = (Action) this.secondary;
        ContentScope scope = (ContentScope) receiver;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        scope.getClass();
        // With mask 0x11 only bit 0 and bit 4 are tested. Flags 16 lets the composer skip, while a
        // set bit 0 forces the body to run.
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            UiKit.card(model, content.title, content.subtitle, content.body, onClick, null, null, composer, 72, 96);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for classId 15: a status text chosen from the message and failure, plus a retry button
     * in one case.
     */
    private Object failureContent(Object receiver, Object composerArg, Object flagsArg) {
        String message = (String) this.primary;
        Failure failure = (Failure) this.tertiary;
        Action onRetry = (Action) this.secondary;
        fy0 scope = (fy0) receiver;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        scope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            // Resource choice: a null message selects the first resource. Otherwise a null failure
            // selects the second, and with both present the third is used.
            Texts.text(CursorColumns.stringResource(message == null ? 2131690416 : failure == null ? 2131690419 : 2131690417, composer), null,
                    ((ContentColors) composer.consume(ContentColorLocals.LOCAL)).textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 262138);
            // The retry button appears only when the message is null. The other branch opens an
            // empty group with a different key, so the slot table keeps the two shapes apart.
            if (message == null) {
                composer.startReplaceGroup(-382232576);
                OutlinedButtons.outlinedButton(CursorColumns.stringResource(2131690432, composer), onRetry, null, false, false, composer, 0, 28);
            } else {
                composer.startReplaceGroup(1035752577);
            }
            // Closes whichever replace group the branch opened. Both branches rely on this single
            // end.
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for classId 16: renders the list card and forwards the receiver action as its click
     * handler.
     */
    private Object listCardContent(Object receiver, Object composerArg, Object flagsArg) {
        ListModel model = (ListModel) this.primary;
        ListOptions options = (ListOptions) this.tertiary;
        ListActions actions = (ListActions) this.secondary;
        Action onClick = (Action) receiver;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        // Null check on the receiver action, as in the other helpers.
        onClick.getClass();
        if ((flags & 6) == 0) {
            flags |= composer.changedInstance(onClick) ? 4 : 2;
        }
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            // flags << 9 & 0x1c00 moves the action's bits 1 to 3 into bits 10 to 12, the fourth
            // argument's slot. For example, flags 4 becomes 2048.
            UiKit.listCard(model, options, actions, onClick, composer, flags << 9 & 0x1c00);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for classId 17: wraps the state-driven content in a density override.
     */
    private Object densityProvider(Object receiver, Object composerArg, Object flagsArg) {
        Density density = (Density) this.primary;
        ContentState state = (ContentState) this.tertiary;
        Action onClick = (Action) this.secondary;
        fy0 scope = (fy0) receiver;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        scope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            // Provides the captured Density as the local density. Content inside the remembered
            // lambda then measures and scales with it rather than with the surrounding value.
            LocalProviders.provide(CompositionLocals.LOCAL_DENSITY.provides(density),
                    ComposableLambdas.rememberComposableLambda(-687305107, new DensityContentLambda(3, state, onClick), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for classId 18: a header followed by a multi-line answer field for the current legal
     * draft.
     */
    private Object legalAnswerField(Object receiver, Object composerArg, Object flagsArg) {
        LegalDraft draft = (LegalDraft) this.primary;
        Function1 onAnswerChange = (Function1) this.tertiary;
        LegalWorkbenchUiState uiState = (LegalWorkbenchUiState) this.secondary;
        LazyScopeItemProvider scope = (LazyScopeItemProvider) receiver;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        scope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            // The same string resource serves as the header title and, further down, as the field
            // label.
            LegalComponents.headerBlock(CursorColumns.stringResource(2131690223, composer), CursorColumns.stringResource(2131690224, composer), composer, 0, 0);
            String answer = draft.currentAnswerText;
            String fallback = "";
            // A null current answer is shown as an empty field, and the supporting text falls back
            // the same way.
            if (answer == null) {
                answer = "";
            }
            // The value-change handler wraps the outer callback and is rebuilt only when that
            // callback changes.
            boolean invalid = composer.changed(onAnswerChange);
            Object onValueChange = composer.rememberedValue();
            if (invalid || onValueChange == ComposerCompanion.Empty) {
                onValueChange = new ValueUpdateLambda(onAnswerChange, 4);
                composer.updateRememberedValue(onValueChange);
            }
            Function1 onChange = (Function1) onValueChange;
            String label = CursorColumns.stringResource(2131690223, composer);
            // heightIn with mask 2 sets only a 160 dp minimum height, and the test tag
            // legal_existing_answer marks the field.
            Modifier modifier = CameraComposeUtils.testTag(SizeModifiers.heightIn(EmptyModifier.INSTANCE, 160.0F, 0.0F, 2), "legal_existing_answer");
            // The field shows error styling only when the validation error is the missing-answer
            // or invalid-answer error. Any other error, or none, leaves it normal.
            boolean isError = CollectionUtils.contains((Iterable) ArrayUtils.toSet(new ValidationError[]{MissingAnswerError.INSTANCE, InvalidAnswerError.INSTANCE}),
                    uiState.validationError);
            String currentAnswer = draft.currentAnswerText;
            // The supporting text formats the current answer through displayString into a resource
            // with one argument.
            TextFields.textField(answer, onChange, label, modifier, false, false, 4, isError,
                    CursorColumns.stringResourceWithArgs(2131690253, new Object[]{LegalComponents.displayString(currentAnswer != null ? currentAnswer : fallback)}, composer),
                    null, null, null, null, null, composer, 1575936, 0, 15920);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for classId 19: a collapsible summary card for the legal draft's settings.
     */
    private Object legalSummary(Object receiver, Object composerArg, Object flagsArg) {
        LegalDraft draft = (LegalDraft) this.primary;
        MutableState expandedState = (MutableState) this.secondary;
        Function1 onAction = (Function1) this.tertiary;
        LazyScopeItemProvider scope = (LazyScopeItemProvider) receiver;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        scope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            // Question type, language, score and answer length (the settings page's choices, under the same labels) are
            // joined in that order with a spaced middle dot between them.
            String summary = CollectionUtils.joinToString(Lists.listOf(new String[]{LegalComponents.questionTypeLabel(draft.questionType, composer),
                    LegalComponents.languageLabel(draft.language, composer),
                    CursorColumns.stringResourceWithArgs(2131690322, new Object[]{draft.score}, composer),
                    CursorColumns.stringResourceWithArgs(2131690268, new Object[]{draft.answerLength}, composer)}), " \u00b7 ",
                    null, null, null, 62);
            // Reading the expanded flag from the MutableState during composition makes the card
            // recompose when the toggle flips it.
            boolean expanded = (Boolean) expandedState.getValue();
            boolean invalid = composer.changed(expandedState);
            Object onToggle = composer.rememberedValue();
            // The toggle lambda is keyed on the expanded state, so it is rebuilt only if a
            // different state object is passed in.
            if (invalid || onToggle == ComposerCompanion.Empty) {
                onToggle = new ProvidedAction(expandedState, 8);
                composer.updateRememberedValue(onToggle);
            }
            // The expandable body is a remembered lambda that captures the draft and the action
            // callback, so changes made there go through onAction.
            LegalComponents.summaryCard(summary, expanded, (Action) onToggle,
                    ComposableLambdas.rememberComposableLambda(-1021896100, new LegalSettingsContent(draft, onAction, 2), composer), composer, 3072);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private Object paymentInstructions(Object receiver, Object composerArg, Object flagsArg) {
        CheckoutState paymentState = (CheckoutState) this.tertiary;
        Transaction transaction = (Transaction) this.secondary;
        String reference = (String) this.primary;
        fy0 scope = (fy0) receiver;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        scope.getClass();
        // index starts at 0, and each step is labelled index + 1.
        int index = 0;
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            Texts.text(CursorColumns.stringResource(2131690719, composer), null, 0L, 0L, FontWeights.HEADING, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    1572864, 0, 262078);
            // Four steps in a fixed order. On API level 29 and above the first step uses a
            // different string resource. The second names the selected channel, and the third
            // includes the transaction's formatted creation date and the reference.
            for (Object item : Lists.listOf(new String[]{CursorColumns.stringResource(Build.VERSION.SDK_INT >= 29 ? 2131690716 : 2131690718, composer),
                    CursorColumns.stringResourceWithArgs(2131690717, new Object[]{ProfileContent.channelName(paymentState.selection, composer)}, composer),
                    CursorColumns.stringResourceWithArgs(2131690714, new Object[]{DateTimes.formatDate(transaction.createdAt), reference}, composer),
                    CursorColumns.stringResource(2131690715, composer)})) {
                // number is computed before the guard and index then takes its value, so the steps
                // are labelled 1 through 4.
                int number = index + 1;
                // The counter can only turn negative after integer overflow, and the guard throws
                // in that case.
                if (index < 0) {
                    Lists.throwIndexOverflow();
                    throw null;
                }
                String step = (String) item;
                // Each step is a row with 8 dp spacing between its children, aligned to the top.
                RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(8.0F, true, new qb4(7)), Alignments.TOP, composer, 6);
                // Node emission pattern: capture the compound key hash, the current locals and the
                // materialized modifier. Then create the layout node when inserting or reuse the
                // existing one, and write the measure policy, locals, key hash and modifier
                // through the setters before any child content.
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap locals = composer.currentCompositionLocalMap();
                Modifier rowModifier = Logger2.materialize(composer, EmptyModifier.INSTANCE);
                UiNode.COMPANION.getClass();
                // Emits the row layout node holding the step number and text.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(NodeFactories.CONSTRUCTOR);
                } else {
                    composer.useNode();
                }
                TextLengthUtil.set(NodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
                TextLengthUtil.set(NodeSetters.SET_LOCALS, composer, locals);
                Integer keyHashValue = keyHash;
                TextLengthUtil.set(NodeSetters.SET_KEY_HASH, composer, keyHashValue);
                TextLengthUtil.updateKeyHash(composer);
                TextLengthUtil.set(NodeSetters.SET_MODIFIER, composer, rowModifier);
                // The step number is drawn with a trailing dot, such as "1." for the first step,
                // in the primary colour and heading weight.
                Texts.text(number + ".", null, Palette.PRIMARY, 0L, FontWeights.HEADING, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0,
                        262074);
                long stepColor = Palette.SECONDARY;
                // The step text gets weight 1, so it takes all the row width left after the
                // number.
                Texts.text(step, new WeightModifier(1.0F, true), stepColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                        262136);
                // end(true) closes the row node opened by startReusableNode. Without it the next
                // step would nest inside this row.
                composer.end(true);
                index = number;
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for classId 21: an error message chosen from the membership status, plus a retry
     * button.
     */
    private Object membershipError(Object receiver, Object composerArg, Object flagsArg) {
        MembershipStatus state = (MembershipStatus) this.primary;
        MembershipInfo info = (MembershipInfo) this.tertiary;
        Action onRetry = (Action) this.secondary;
        fy0 scope = (fy0) receiver;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        scope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            int messageRes;
            // OFFLINE without a known summary has its own message, checked before the mapping by ordinal.
            if (state == MembershipStatus.OFFLINE && info.summary == null) {
                messageRes = 2131690748;
            } else {
                // Messages are chosen by ordinal, so reordering or inserting MembershipStatus
                // constants changes which message each state shows. An ordinal above 4 takes the
                // default branch.
                switch (state.ordinal()) {
                    case 0:
                        messageRes = 2131690747;
                        break;
                    case 1:
                        messageRes = 2131690750;
                        break;
                    case 2:
                        messageRes = 2131690749;
                        break;
                    case 3:
                        messageRes = 2131690746;
                        break;
                    case 4:
                        messageRes = 2131690751;
                        break;
                    default:
                        ag2.d();
                        return null;
                }
            }
            // The chosen resource is resolved and shown in the error colour under the test tag
            // membership.error.
            String message = CursorColumns.stringResource(messageRes, composer);
            long errorColor = Palette.ERROR;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Texts.text(message, CameraComposeUtils.testTag(emptyModifier, "membership.error"), errorColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    48, 0, 262136);
            // Retry is disabled while a retry is in progress, so repeated taps during a retry do
            // nothing.
            boolean enabled = !info.retrying;
            Buttons.textButton(onRetry, CameraComposeUtils.testTag(emptyModifier, "membership.retry"), enabled, null, null, null, MembershipTexts.retryContent, composer, 805306416, 504);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for classId 22: an error banner for loading notification preferences.
     */
    private Object notificationPreferencesError(Object receiver, Object composerArg, Object flagsArg) {
        SettingsSource result = (SettingsSource) this.primary;
        Action onSignIn = (Action) this.tertiary;
        Action onRetry = (Action) this.secondary;
        LazyScopeItemProvider scope = (LazyScopeItemProvider) receiver;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        scope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            String title = CursorColumns.stringResource(2131690843, composer);
            // primary must be a SettingsLoadError, or the cast throws. Its code must be non-null,
            // because equals is called on it below.
            String code = ((SettingsLoadError) result).code;
            String message = ErrorMessages.messageFor(code, composer);
            // The code session_expired selects the sign-in label and, on the next line, onSignIn.
            // Any other code selects the retry label and onRetry. The two comparisons must stay in
            // agreement.
            String actionLabel = CursorColumns.stringResource(code.equals("session_expired") ? 2131690812 : 2131690835, composer);
            Action action = code.equals("session_expired") ? onSignIn : onRetry;
            // The banner uses Error severity and the tag notification_preferences_retry, whichever
            // action it carries.
            Banners.banner(title, message, null, Severity.Error, actionLabel, "notification_preferences_retry", action, composer, 199680, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private Object unreachableContent(Object receiver, Object composerArg, Object flagsArg) {
        LazyScopeItemProvider scope = (LazyScopeItemProvider) receiver;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        scope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            throw null;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    /**
     * Body for classId 24: a menu listing every phone country, with each item's enabled state
     * passed in from the recovery options.
     */
    private Object recoveryCountries(Object receiver, Object composerArg, Object flagsArg) {
        RecoveryUiState state = (RecoveryUiState) this.primary;
        Function1 onCountrySelected = (Function1) this.tertiary;
        MutableState menuState = (MutableState) this.secondary;
        fy0 scope = (fy0) receiver;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        scope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            // Every PhoneCountry is listed, not only the allowed ones. isAllowed is computed for
            // each entry and passed to the launcher call.
            for (PhoneCountry country : (Iterable<PhoneCountry>) PhoneCountry.getEntries()) {
                PhoneBinding binding = state.options;
                Set allowed;
                if (binding != null) {
                    allowed = binding.countries;
                } else {
                    allowed = null;
                }
                // Missing options or a missing country set fall back to an empty set. For example,
                // options null gives isAllowed false for every country.
                if (allowed == null) {
                    allowed = EmptySet.INSTANCE;
                }
                boolean isAllowed = allowed.contains(country);
                String code = country.code.toLowerCase(Locale.ROOT);
                code.getClass();
                // Like the registration tags, the code is lowercased with Locale.ROOT, so "AB"
                // gives recovery_country_ab.
                String tag = "recovery_country_".concat(code);
                Modifier modifier = CameraComposeUtils.testTag(EmptyModifier.INSTANCE, tag);
                ComposableContent2 label = ComposableLambdas.rememberComposableLambda(-755499433, new CountryLabelLambda(country, 1), composer);
                boolean invalid = composer.changed(onCountrySelected) | composer.changed(country.ordinal());
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == ComposerCompanion.Empty) {
                    // The pick lambda captures the selection callback, the country and the menu
                    // state, and is rebuilt when the callback or the country ordinal changes.
                    onClick = new CountryPickLambda(onCountrySelected, country, menuState, 1);
                    composer.updateRememberedValue(onClick);
                }
                ServiceLauncher.launch(label, (Action) onClick, modifier, null, isAllowed, null, null, composer, 6, 472);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for classId 25: one radio option per recovery channel.
     */
    private Object recoveryMethods(Object receiver, Object composerArg, Object flagsArg) {
        RecoveryUiState state = (RecoveryUiState) this.primary;
        ClickHandler controller = (ClickHandler) this.tertiary;
        Function1 onMethodSelected = (Function1) this.secondary;
        Modifier modifier = (Modifier) receiver;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        modifier.getClass();
        if ((flags & 6) == 0) {
            flags |= composer.changed(modifier) ? 4 : 2;
        }
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            // Options follow RecoveryChannel declaration order, and the option equal to
            // state.method is selected.
            for (RecoveryChannel method : (Iterable<RecoveryChannel>) RecoveryChannel.ENTRIES) {
                boolean selected = state.method == method;
                // Every option is disabled while loading, while a code is sending, or once the
                // flow has completed.
                boolean enabled = !state.isLoading && !state.isSending && !state.completed;
                Modifier sized = SizeModifiers.heightIn(modifier, 48.0F, 0.0F, 2);
                // The tag comes from the enum constant's name, so renaming a RecoveryChannel
                // constant changes its test tag.
                String name = method.name().toLowerCase(Locale.ROOT);
                name.getClass();
                Modifier tagged = CameraComposeUtils.testTag(sized, "recovery_method_".concat(name));
                // The click lambda is keyed on the controller's identity, the selection callback
                // and the channel ordinal, and all three checks always run because of the
                // non-short-circuit |.
                boolean invalid = composer.changedInstance(controller) | composer.changed(onMethodSelected) | composer.changed(method.ordinal());
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == ComposerCompanion.Empty) {
                    onClick = new MethodSelectLambda(controller, onMethodSelected, method, 15);
                    composer.updateRememberedValue(onClick);
                }
                Radios.radioOption(selected, (Action) onClick, ComposableLambdas.rememberComposableLambda(921042506, new MethodLabelLambda(18, method), composer), tagged,
                        enabled, null, null, null, null, composer, 384, 4064);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for classId 26: a screen whose back action is bound to the captured router.
     */
    private Object routerScreen(Object receiver, Object composerArg, Object flagsArg) {
        Router router = (Router) this.primary;
        Function3 content = (Function3) this.tertiary;
        Function2 onEvent = (Function2) this.secondary;
        ContentScope scope = (ContentScope) receiver;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        scope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            boolean invalid = composer.changedInstance(router);
            Object onBack = composer.rememberedValue();
            if (invalid || onBack == ComposerCompanion.Empty) {
                // The back action wraps the router and is rebuilt only for a new router instance.
                // Screens.screen also receives the captured content and event handler.
                onBack = new RouterAction(router, 23);
                composer.updateRememberedValue(onBack);
            }
            Screens.screen((Action) onBack, null, content, onEvent, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object flagsArg) {
        // The constants and the three slots are read once here. Cases 0 to 10, 12 and the default
        // render inline, while cases 11 and 13 to 28 call the helper methods.
        int variant = this.classId;
        NodeFactory nodeFactory = NodeFactories.CONSTRUCTOR;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        EmptyToken empty = ComposerCompanion.Empty;
        // The value recorded in cases 7 and 8 when changed() reports the scope unchanged.
        int unchangedBit = 2;
        Unit unit = Unit.INSTANCE;
        Object second = this.secondary;
        Object third = this.tertiary;
        Object first = this.primary;
        // In cases 8 and 10, the expression cond ? true : fallback reduces to cond, because
        // fallback is false.
        boolean fallback = false;
        switch (variant) {
            case 0: {
                String title = (String) first;
                // Only the loading flag is read from these session flags, to lock the password
                // field.
                AuthSessionFlags editState = (AuthSessionFlags) third;
                MutableState passwordState = (MutableState) second;
                fy0 scope = (fy0) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // The header pairs a resource title with the captured title string, followed
                    // by a vertical gap.
                    AccountSecurityScreens.header(CursorColumns.stringResource(2131689629, composer), title, composer, 0);
                    AccountSecurityScreens.verticalGap(0, composer);
                    // The field shows whatever the mutable state holds. Edits go back into that
                    // same state through the remembered value-change lambda.
                    String password = (String) passwordState.getValue();
                    // The field is locked while the security page is loading.
                    boolean editable = !editState.loading;
                    wj5 transformation = new wj5();
                    ei3 keyboardOptions = new ei3(7, 0, 123);
                    long surface = ColorPalette.SURFACE;
                    long ink = ColorPalette.INK;
                    // The colour set uses ink for text, surface for backgrounds, the primary
                    // colour for one entry, and ink at 60% alpha for another.
                    h67 colors = am4.d(ink, ink, surface, surface, surface, 0L, surface, surface, 0L, Palette.PRIMARY,
                            ColorPalette.withAlpha(0.6F, ink), composer, 2122311564);
                    // The field fills the width and carries the test tag
                    // biometric_enrollment_password.
                    Modifier modifier = CameraComposeUtils.testTag(SizeModifiers.fillMaxWidth, "biometric_enrollment_password");
                    boolean invalid = composer.changed(passwordState);
                    Object onValueChange = composer.rememberedValue();
                    if (invalid || onValueChange == empty) {
                        onValueChange = new ValueUpdateLambda(passwordState, 8);
                        composer.updateRememberedValue(onValueChange);
                    }
                    InputFields.outlinedTextField(password, (Function1) onValueChange, modifier, editable, null, SecurityLabels.passwordLabel, null, transformation,
                            keyboardOptions, null, true, 0, 0, null, colors, composer, 1573248, 12779520, 4014000);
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
                MutableState messageState = (MutableState) second;
                HelpActions helpActions = (HelpActions) third;
                String address = (String) first;
                fy0 scope = (fy0) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // At large font scales the hint and its buttons are stacked in a column.
                    if (((Density) composer.consume(CompositionLocals.LOCAL_DENSITY)).getFontScale() >= 1.5F) {
                        // Separate group keys for the stacked and inline layouts keep their slots
                        // apart. Crossing the 1.5 font scale replaces one layout's nodes instead
                        // of reusing the other's.
                        composer.startReplaceGroup(-153562237);
                        // The stacked form is a column padded 16 dp on all sides, with children
                        // spaced 6 dp and aligned to the start.
                        Modifier padded = RecordMapper.padAll(emptyModifier, 16.0F);
                        ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(6.0F, true, new qb4(7)), Alignments.START,
                                composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap locals = composer.currentCompositionLocalMap();
                        Modifier nodeModifier = Logger2.materialize(composer, padded);
                        UiNode.COMPANION.getClass();
                        // Same node emission steps as the payment rows: create or reuse the node,
                        // then set the measure policy, locals, key hash and modifier, in that
                        // order.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        TextLengthUtil.set(setMeasurePolicy, composer, columnPolicy);
                        TextLengthUtil.set(setLocals, composer, locals);
                        TextLengthUtil.set(setKeyHash, composer, keyHash);
                        TextLengthUtil.updateKeyHash(composer);
                        TextLengthUtil.set(setModifier, composer, nodeModifier);
                        Texts.text(CursorColumns.stringResource(2131691172, composer), null, Palette.SECONDARY, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, composer, 0, 0, 262138);
                        ButtonRows.buttonRow(null, HelpContent.stackedHint, composer, 48);
                        composer.end(true);
                        // The first end closes the layout node and the second closes the replace
                        // group. Dropping either would leave the composer's group stack
                        // unbalanced.
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-153188997);
                        // The inline form is a full-width row padded 16 dp with 12 dp spacing,
                        // centred vertically. The hint text gets weight 1, so the buttons keep
                        // their natural width.
                        Modifier padded = RecordMapper.padAll(SizeModifiers.fillMaxWidth, 16.0F);
                        VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                        RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(12.0F, true, new qb4(7)), centerVertically, composer, 54);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap locals = composer.currentCompositionLocalMap();
                        Modifier nodeModifier = Logger2.materialize(composer, padded);
                        UiNode.COMPANION.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        TextLengthUtil.set(setMeasurePolicy, composer, rowPolicy);
                        TextLengthUtil.set(setLocals, composer, locals);
                        TextLengthUtil.set(setKeyHash, composer, keyHash);
                        TextLengthUtil.updateKeyHash(composer);
                        TextLengthUtil.set(setModifier, composer, nodeModifier);
                        Texts.text(CursorColumns.stringResource(2131691172, composer), new WeightModifier(1.0F, true), 0L, 0L, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, composer, 0, 0, 262140);
                        ButtonRows.buttonRow(null, HelpContent.inlineHint, composer, 48);
                        composer.end(true);
                        composer.end(false);
                    }
                    // The copy lambda is keyed on the message state and the help actions. The send
                    // lambda further down is also keyed on the address, so a new address rebuilds
                    // only the send action.
                    boolean copyInvalid = composer.changed(messageState) | composer.changedInstance(helpActions);
                    Object onCopy = composer.rememberedValue();
                    if (copyInvalid || onCopy == empty) {
                        onCopy = new CopyEmailLambda(13, helpActions, messageState);
                        composer.updateRememberedValue(onCopy);
                    }
                    Action copyAction = (Action) onCopy;
                    FillModifier fillWidth = SizeModifiers.fillMaxWidth;
                    Buttons.textButton(copyAction, CameraComposeUtils.testTag(SizeModifiers.heightIn(fillWidth, 48.0F, 0.0F, 2), "profile_help_copy_email"), false, null, null, null,
                            HelpContent.copyEmailLabel, composer, 805306416, 508);
                    boolean sendInvalid = composer.changed(messageState) | composer.changedInstance(helpActions) | composer.changed(address);
                    Object onSend = composer.rememberedValue();
                    if (sendInvalid || onSend == empty) {
                        onSend = new SendEmailLambda(helpActions, messageState, address);
                        composer.updateRememberedValue(onSend);
                    }
                    Buttons.textButton((Action) onSend, CameraComposeUtils.testTag(SizeModifiers.heightIn(fillWidth, 48.0F, 0.0F, 2), "profile_help_send_email"), false, null, null,
                            null, HelpContent.sendEmailLabel, composer, 805306416, 508);
                    // The state holds a nullable string resource id. Null shows no message, and
                    // any id is resolved and shown with the body medium style under
                    // profile_help_message.
                    Number messageRes = (Integer) messageState.getValue();
                    if (messageRes == null) {
                        composer.startReplaceGroup(-151893012);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-151893011);
                        String message = CursorColumns.stringResource(messageRes.intValue(), composer);
                        Modifier messageModifier = CameraComposeUtils.testTag(RecordMapper.padAll(emptyModifier, 16.0F), "profile_help_message");
                        TextStyleSpec style = ((TypeScale) composer.consume(TypographyLocals.LOCAL)).bodyMedium;
                        Texts.text(message, messageModifier, Palette.PRIMARY, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 48, 0,
                                131064);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Action onBack = (Action) third;
                String title = (String) first;
                m01 content = (m01) second;
                ContentScope scope = (ContentScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // A column that fills the available size, padded 20 dp with 16 dp spacing. It
                    // holds the back button, the title and the supplied content, in that order.
                    Modifier padded = RecordMapper.padAll(SizeModifiers.fillSize, 20.0F);
                    ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(16.0F, true, new qb4(7)), Alignments.START,
                            composer, 6);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap locals = composer.currentCompositionLocalMap();
                    Modifier nodeModifier = Logger2.materialize(composer, padded);
                    UiNode.COMPANION.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    TextLengthUtil.set(NodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
                    TextLengthUtil.set(NodeSetters.SET_LOCALS, composer, locals);
                    Integer keyHashValue = keyHash;
                    TextLengthUtil.set(NodeSetters.SET_KEY_HASH, composer, keyHashValue);
                    TextLengthUtil.updateKeyHash(composer);
                    TextLengthUtil.set(NodeSetters.SET_MODIFIER, composer, nodeModifier);
                    Buttons.textButton(onBack, null, false, null, null, null, ScreenLabels.back, composer, 805306368, 510);
                    TextStyleSpec titleStyle = ((TypeScale) composer.consume(TypographyLocals.LOCAL)).titleMedium;
                    Texts.text(title, null, ((ContentColors) composer.consume(ContentColorLocals.LOCAL)).textColor, 0L, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, titleStyle, composer, 0, 0, 131066);
                    Integer contentFlags = 6;
                    // The supplied content is invoked with mask 6 before end(true), so its nodes
                    // become children of this column.
                    content.invoke(fy0.INSTANCE, composer, contentFlags);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                NodeSetter setLocals = NodeSetters.SET_LOCALS;
                NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                TranslationFeedbackState feedback = (TranslationFeedbackState) first;
                Action onEdit = (Action) third;
                Function1 onRevisionSelected = (Function1) second;
                fy0 scope = (fy0) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                // The masks passed to the option lambda. They differ by 48, that is bits 4 and 5
                // in the modifier's slot, which are set only for the calls that pass the shared
                // fillMaxWidth constant.
                Integer weightedFlags = 390;
                Integer fixedFlags = 438;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    String heading = CursorColumns.stringResource(2131691471, composer);
                    LocalKey typographyLocal = TypographyLocals.LOCAL;
                    Texts.text(heading, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(typographyLocal)).titleLarge,
                            composer, 0, 0, 131070);
                    String description = CursorColumns.stringResource(2131691470, composer);
                    TextStyleSpec smallStyle = ((TypeScale) composer.consume(typographyLocal)).bodySmall;
                    long secondaryColor = Palette.SECONDARY;
                    EmptyModifier baseModifier = EmptyModifier.INSTANCE;
                    // Padding default mask 5 marks the first and third values as defaults, leaving
                    // 4 and 14 as the second and fourth.
                    Texts.text(description, RecordMapper.padding(baseModifier, 0.0F, 4.0F, 0.0F, 14.0F, 5), secondaryColor, 0L, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, smallStyle, composer, 48, 0, 131064);
                    // The option lambda is remembered once and invoked twice, with true and then
                    // false, so both choices share the same feedback state and selection callback.
                    m01 option = ComposableLambdas.rememberComposableLambda(-1620071150, new RevisionOptionLambda(5, feedback, onRevisionSelected),
                            composer);
                    // At larger font scales the two options are stacked instead of placed side by side.
                    if (((Density) composer.consume(CompositionLocals.LOCAL_DENSITY)).getFontScale() >= 1.3F) {
                        composer.startReplaceGroup(600148760);
                        ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(10.0F, true, new qb4(7)),
                                Alignments.START, composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap locals = composer.currentCompositionLocalMap();
                        Modifier nodeModifier = Logger2.materialize(composer, baseModifier);
                        UiNode.COMPANION.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        TextLengthUtil.set(setMeasurePolicy, composer, columnPolicy);
                        TextLengthUtil.set(setLocals, composer, locals);
                        TextLengthUtil.set(setKeyHash, composer, keyHash);
                        TextLengthUtil.updateKeyHash(composer);
                        TextLengthUtil.set(setModifier, composer, nodeModifier);
                        Boolean accept = Boolean.TRUE;
                        FillModifier fillWidth = SizeModifiers.fillMaxWidth;
                        // In the stacked form both options fill the width, the accepting option
                        // first.
                        option.invoke(accept, fillWidth, composer, fixedFlags);
                        option.invoke(Boolean.FALSE, fillWidth, composer, fixedFlags);
                        composer.end(true);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(600346478);
                        Modifier rowModifier = Sizes.intrinsicMinHeight(SizeModifiers.fillMaxWidth);
                        RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(10.0F, true, new qb4(7)), Alignments.TOP,
                                composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap locals = composer.currentCompositionLocalMap();
                        Modifier nodeModifier = Logger2.materialize(composer, rowModifier);
                        UiNode.COMPANION.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        TextLengthUtil.set(setMeasurePolicy, composer, rowPolicy);
                        TextLengthUtil.set(setLocals, composer, locals);
                        TextLengthUtil.set(setKeyHash, composer, keyHash);
                        TextLengthUtil.updateKeyHash(composer);
                        TextLengthUtil.set(setModifier, composer, nodeModifier);
                        Boolean accept = Boolean.TRUE;
                        // The weight 1.0 passes the positive-weight check and is below
                        // Float.MAX_VALUE, so it is used unchanged. Both options get equal shares
                        // and fill the row's height, which intrinsicMinHeight sets from the taller
                        // option.
                        if (!(1.0F > 0.0)) {
                            Preconditions.fail("invalid weight; must be greater than zero");
                        }
                        float maxWeight = Float.MAX_VALUE;
                        option.invoke(accept, Sizes.fillMaxHeight(new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 1.0F), composer,
                                weightedFlags);
                        Boolean reject = Boolean.FALSE;
                        if (!(1.0F > 0.0)) {
                            Preconditions.fail("invalid weight; must be greater than zero");
                        }
                        option.invoke(reject, Sizes.fillMaxHeight(new WeightModifier(maxWeight = !(1.0F > Float.MAX_VALUE) ? 1.0F : maxWeight, true), 1.0F),
                                composer, weightedFlags);
                        composer.end(true);
                        composer.end(false);
                    }
                    // Edit is disabled while the feedback request is busy.
                    boolean enabled = !feedback.busy;
                    FillModifier fillWidth = SizeModifiers.fillMaxWidth;
                    // Padding default mask 13 keeps only the second value, 10, and heightIn sets a
                    // 48 dp minimum height.
                    Buttons.button(onEdit,
                            CameraComposeUtils.testTag(SizeModifiers.heightIn(RecordMapper.padding(fillWidth, 0.0F, 10.0F, 0.0F, 0.0F, 13), 48.0F, 0.0F, 2),
                                    "translation_revision_edit"), enabled, null, null, null, null, RevisionContent.editLabel, composer, 805306416, 504);
                    // A progress indicator appears below the button only while busy. Each branch
                    // opens its own keyed group, and the single end after them closes it.
                    if (feedback.busy) {
                        composer.startReplaceGroup(712120436);
                        SessionRenderer.render(CameraComposeUtils.testTag(RecordMapper.padding(fillWidth, 0.0F, 8.0F, 0.0F, 0.0F, 13), "translation_feedback_busy"),
                                0L, 0L, 0, 0.0F, composer, 6);
                    } else {
                        composer.startReplaceGroup(600997943);
                    }
                    composer.end(false);
                    TextValue2 message = feedback.message;
                    // A null message gives an empty keyed group. Otherwise the message is resolved
                    // and shown in the secondary colour under translation_feedback_message.
                    if (message == null) {
                        composer.startReplaceGroup(601035452);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(601035453);
                        Texts.text(ValueConverter.resolve(message, composer),
                                CameraComposeUtils.testTag(RecordMapper.padding(baseModifier, 0.0F, 8.0F, 0.0F, 0.0F, 13), "translation_feedback_message"), secondaryColor,
                                0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262136);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                IdentityManagementState form = (IdentityManagementState) first;
                Function1 onEmailChange = (Function1) third;
                Function1 onPasswordChange = (Function1) second;
                fy0 scope = (fy0) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    String emailLabel = CursorColumns.stringResource(2131689649, composer);
                    String email = form.email;
                    boolean loading = form.loading;
                    // Both fields are disabled once the email is accepted or while loading. For
                    // example, emailAccepted true with loading false still disables them.
                    boolean locked = form.emailAccepted;
                    AccountSecurityScreens.textField(emailLabel, email, onEmailChange, "identity_email", 6, false, !locked && !loading, composer, 27648, 32);
                    AccountSecurityScreens.verticalGap(0, composer);
                    // The password field passes true in the position where the email field passes
                    // false, and uses its own tag, identity_password.
                    AccountSecurityScreens.textField(CursorColumns.stringResource(2131689630, composer), form.password, onPasswordChange, "identity_password", 7, true,
                            !locked && !loading, composer, 224256, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                IdentityManagementState form = (IdentityManagementState) first;
                Function1 onCountrySelected = (Function1) third;
                MutableState menuState = (MutableState) second;
                fy0 scope = (fy0) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    PhoneBinding binding = form.config;
                    Set countries;
                    if (binding != null) {
                        countries = binding.countries;
                    } else {
                        countries = null;
                    }
                    // A null config or a null country set iterates an empty set, so no menu items
                    // are shown.
                    for (PhoneCountry country : (Set<PhoneCountry>) (countries == null ? EmptySet.INSTANCE : countries)) {
                        ComposableContent2 label = ComposableLambdas.rememberComposableLambda(-439133432, new CountryLabelLambda(country, 0), composer);
                        boolean pickInvalid = composer.changed(onCountrySelected) | composer.changed(country.ordinal());
                        Object onPick = composer.rememberedValue();
                        if (pickInvalid || onPick == empty) {
                            onPick = new CountryPickLambda(onCountrySelected, country, menuState, 0);
                            composer.updateRememberedValue(onPick);
                        }
                        Action pickAction = (Action) onPick;
                        // The tag uses the country code as stored, without the lowercasing used in
                        // the registration and recovery tags.
                        Modifier tagged = CameraComposeUtils.testTag(emptyModifier, "identity_country_".concat(country.code));
                        // The semantics block is keyed on the country ordinal and the form
                        // instance, so each new form object rebuilds it.
                        boolean semanticsInvalid = composer.changed(country.ordinal()) | composer.changedInstance(form);
                        Object semanticsBlock = composer.rememberedValue();
                        if (semanticsInvalid || semanticsBlock == empty) {
                            semanticsBlock = new SemanticsLambda(2, country, form);
                            composer.updateRememberedValue(semanticsBlock);
                        }
                        ServiceLauncher.launch(label, pickAction, Semantics.semantics(tagged, false, (Function1) semanticsBlock), null, false, null, null, composer, 6, 504);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                ReadableState languageState = (ReadableState) first;
                LocaleConfig controller = (LocaleConfig) third;
                MutableState menuState = (MutableState) second;
                fy0 scope = (fy0) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // One replace group wraps the whole language loop, and the end after the loop
                    // closes it.
                    composer.startReplaceGroup(1278326419);
                    for (AppLanguage language : (Iterable<AppLanguage>) AppLanguage.ENTRIES) {
                        // Each item has a 48 dp minimum height and a tag built from the language
                        // tag, such as language_menu_ followed by that tag.
                        Modifier tagged = CameraComposeUtils.testTag(SizeModifiers.heightIn(emptyModifier, 48.0F, 0.0F, 2), "language_menu_".concat(language.tag));
                        // The semantics block is keyed on the language state and the language
                        // ordinal, so it updates when the selection changes.
                        boolean semanticsInvalid = composer.changed(languageState) | composer.changed(language.ordinal());
                        Object semanticsBlock = composer.rememberedValue();
                        if (semanticsInvalid || semanticsBlock == empty) {
                            semanticsBlock = new SemanticsLambda(6, language, languageState);
                            composer.updateRememberedValue(semanticsBlock);
                        }
                        Modifier itemModifier = Semantics.semantics(tagged, false, (Function1) semanticsBlock);
                        ComposableContent2 label = ComposableLambdas.rememberComposableLambda(400523409, new LanguageLabelLambda(6, language), composer);
                        // The click lambda is keyed on the controller's identity and the language,
                        // and also captures the menu state.
                        boolean clickInvalid = composer.changedInstance(controller) | composer.changed(language.ordinal());
                        Object onClick = composer.rememberedValue();
                        if (clickInvalid || onClick == empty) {
                            onClick = new LanguagePickLambda(controller, language, menuState);
                            composer.updateRememberedValue(onClick);
                        }
                        ServiceLauncher.launch(label, (Action) onClick, itemModifier,
                                ComposableLambdas.rememberComposableLambda(-413523563, new LanguageCheckLambda(language, languageState), composer), false, null,
                                null, composer, 24582, 488);
                    }
                    composer.end(false);
                    // The error text appears only when the language state reports a failed change.
                    // The other branch opens an empty group with its own key.
                    if (((LanguageUiState) languageState.getValue()).failed) {
                        composer.startReplaceGroup(974019656);
                        Texts.text(CursorColumns.stringResource(2131690196, composer), null, Palette.ERROR, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, composer, 384, 0, 262138);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(974133054);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Action onCancel = (Action) third;
                String title = (String) first;
                String subtitle = (String) second;
                fy0 scope = (fy0) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                scope.getClass();
                // The scope receiver is tracked like a parameter here: it is checked with
                // changed() when the caller gives no state, then tested with mask 0x13.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(scope) ? 4 : unchangedBit;
                }
                if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                    VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                    // A row containing a 24 dp item, a 12 dp spacer and a column of title and
                    // subtitle, all centred vertically.
                    RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, centerVertically, composer, 48);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap locals = composer.currentCompositionLocalMap();
                    Modifier rowModifier = Logger2.materialize(composer, emptyModifier);
                    UiNode.COMPANION.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                    TextLengthUtil.set(setMeasurePolicy, composer, rowPolicy);
                    NodeSetter setLocals = NodeSetters.SET_LOCALS;
                    TextLengthUtil.set(setLocals, composer, locals);
                    Integer keyHashValue = keyHash;
                    NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                    TextLengthUtil.set(setKeyHash, composer, keyHashValue);
                    TextLengthUtil.updateKeyHash(composer);
                    NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                    TextLengthUtil.set(setModifier, composer, rowModifier);
                    lw5.a(SizeModifiers.size(emptyModifier, 24.0F), 0L, 2.0F, 0L, 0, 0.0F, composer, 390, 58);
                    Spacers.spacer(composer, Sizes.width(emptyModifier, 12.0F));
                    ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
                    Modifier columnModifier = Logger2.materialize(composer, emptyModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    TextLengthUtil.set(setMeasurePolicy, composer, columnPolicy);
                    TextLengthUtil.set(setLocals, composer, columnLocals);
                    // Writes the column's key hash in one helper call, where the outer row used
                    // set followed by updateKeyHash.
                    NodeUpdates.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
                    TextLengthUtil.set(setModifier, composer, columnModifier);
                    Texts.text(title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, TextStyles.titleStyle, composer, 0, 0, 131070);
                    TextStyleSpec captionStyle = TextStyles.captionStyle;
                    Texts.text(subtitle, null, Palette.MUTED, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
                    // The first end closes the inner column node and the second closes the row
                    // node, before the cancel button is placed outside the row.
                    composer.end(true);
                    composer.end(true);
                    // The cancel button is aligned to the end through the scope. Padding mask 13
                    // keeps only the second value, 8.
                    Buttons.textButton(onCancel, CameraComposeUtils.testTag(RecordMapper.padding(scope.align(emptyModifier, Alignments.END), 0.0F, 8.0F, 0.0F, 0.0F, 13),
                            "audio_cancel"), false, null, null, null, LayoutExtras.cancelIcon, composer, 805306368, 508);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                RecordingSnapshot recording = (RecordingSnapshot) first;
                Action onStop = (Action) third;
                Action onCancel = (Action) second;
                fy0 scope = (fy0) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                scope.getClass();
                if ((flags & 6) == 0) {
                    flags |= composer.changed(scope) ? 4 : unchangedBit;
                }
                if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18 ? true : fallback)) {
                    // The banner body formats the recording's elapsed milliseconds with
                    // formatDuration. It is recomputed on each pass that runs.
                    Banners.banner(CursorColumns.stringResource(2131689547, composer),
                            CursorColumns.stringResourceWithArgs(2131689545, new Object[]{Helpers.formatDuration(recording.getElapsedMillis())}, composer), null,
                            Severity.Neutral, null, null, null, composer, 3072, 116);
                    String stopLabel = CursorColumns.stringResource(2131689561, composer);
                    EmptyModifier baseModifier = EmptyModifier.INSTANCE;
                    // The stop button uses padding mask 13, which keeps only the second value, 12.
                    OutlinedButtons.outlinedButton(stopLabel, onStop, CameraComposeUtils.testTag(RecordMapper.padding(baseModifier, 0.0F, 12.0F, 0.0F, 0.0F, 13), "audio_stop"),
                            false, false, composer, 384, 24);
                    // The cancel button is aligned to the end and carries the same audio_cancel
                    // tag as in case 7.
                    Buttons.textButton(onCancel, CameraComposeUtils.testTag(scope.align(baseModifier, Alignments.END), "audio_cancel"), false, null, null, null,
                            LayoutExtras.closeIcon, composer, 805306368, 508);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                // This case is not a composable body. The receiver is cast to a Throwable,
                // flagsArg to a coroutine context, and first holds a channel element.
                ElementChannel channel = (ElementChannel) third;
                ContextHolder holder = (ContextHolder) second;
                Throwable cause = (Throwable) receiver;
                kotlin.coroutines.CoroutineContext context = (kotlin.coroutines.CoroutineContext) flagsArg;
                // Unless first is the NO_ELEMENT marker, the element is handed to the channel's
                // onUndelivered handler together with the holder's context.
                if (first != ChannelSymbols.NO_ELEMENT) {
                    UndeliveredElements.callUndeliveredElement(channel.onUndelivered, first, holder.context);
                }
                return unit;
            }
            case 10: {
                HistorySearchViewModel viewModel = (HistorySearchViewModel) first;
                Router router = (Router) third;
                ReadableState uiState = (ReadableState) second;
                ContentScope scope = (ContentScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : fallback)) {
                    // The state is read four times; each getValue returns its current value, and
                    // reading it during composition subscribes this body to changes.
                    ChoiceList choices = ((PreferenceChoiceState) uiState.getValue()).choices;
                    boolean enabled = ((PreferenceChoiceState) uiState.getValue()).enabled;
                    TextValue label = ((PreferenceChoiceState) uiState.getValue()).label;
                    // The select lambda is keyed on the view model's and the router's identities,
                    // so a new instance of either rebuilds it.
                    boolean selectInvalid = composer.changedInstance(viewModel) | composer.changedInstance(router);
                    Object onSelect = composer.rememberedValue();
                    if (selectInvalid || onSelect == empty) {
                        onSelect = new TabSelectLambda(viewModel, router, 1);
                        composer.updateRememberedValue(onSelect);
                    }
                    Action selectAction = (Action) onSelect;
                    boolean updateInvalid = composer.changedInstance(viewModel);
                    Object onUpdate = composer.rememberedValue();
                    if (updateInvalid || onUpdate == empty) {
                        // A bound reference to updatePreference with JVM descriptor (ZI)V, that is
                        // a boolean and an int parameter with a void result. It is stored and
                        // reused until the view model instance changes.
                        AdaptedFunction reference = new AdaptedFunction(2, viewModel, HistorySearchViewModel.class, "updatePreference", "updatePreference(ZI)V", 0, 4);
                        composer.updateRememberedValue(reference);
                        onUpdate = reference;
                    }
                    ChoiceControls.choose(choices, enabled, label, selectAction, (Function2) (SuspendFunction2) onUpdate, ((PreferenceChoiceState) uiState.getValue()).tag, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11:
                return imageViewerControls(receiver, composerArg, flagsArg);
            case 12: {
                NotificationSettings settings = (NotificationSettings) third;
                String route = (String) first;
                Router router = (Router) second;
                ContentScope scope = (ContentScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // Null settings show a loading indicator in its own keyed group instead of the
                    // settings content.
                    if (settings == null) {
                        composer.startReplaceGroup(-1571867606);
                        Placeholders.loadingIndicator(0, composer);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1571711583);
                        // fromSettings is true only when the route exactly equals
                        // notification_settings.
                        boolean fromSettings = Equality.areEqual(route, "notification_settings");
                        // Three router callbacks are each keyed on the router's identity, so a new
                        // router rebuilds all three together.
                        boolean backInvalid = composer.changedInstance(router);
                        Object onBack = composer.rememberedValue();
                        if (backInvalid || onBack == empty) {
                            onBack = new RouterAction(router, 22);
                            composer.updateRememberedValue(onBack);
                        }
                        Action backAction = (Action) onBack;
                        boolean openInvalid = composer.changedInstance(router);
                        Object onOpen = composer.rememberedValue();
                        if (openInvalid || onOpen == empty) {
                            onOpen = new RouterAction(router, 23);
                            composer.updateRememberedValue(onOpen);
                        }
                        Action openAction = (Action) onOpen;
                        boolean changeInvalid = composer.changedInstance(router);
                        Object onChange = composer.rememberedValue();
                        if (changeInvalid || onChange == empty) {
                            onChange = new RouterCallback(router, 2);
                            composer.updateRememberedValue(onChange);
                        }
                        NotificationScreens.settingsContent(settings, backAction, openAction, (Function1) onChange, null, fromSettings, composer, 8);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Cases 13 to 28 each delegate to one private helper. The helper casts the slots and
            // the arguments itself.
            case 13:
                return sectionRow(receiver, composerArg, flagsArg);
            case 14:
                return cardContent(receiver, composerArg, flagsArg);
            case 15:
                return failureContent(receiver, composerArg, flagsArg);
            case 16:
                return listCardContent(receiver, composerArg, flagsArg);
            case 17:
                return densityProvider(receiver, composerArg, flagsArg);
            case 18:
                return legalAnswerField(receiver, composerArg, flagsArg);
            case 19:
                return legalSummary(receiver, composerArg, flagsArg);
            case 20:
                return paymentInstructions(receiver, composerArg, flagsArg);
            case 21:
                return membershipError(receiver, composerArg, flagsArg);
            case 22:
                return notificationPreferencesError(receiver, composerArg, flagsArg);
            case 23:
                return unreachableContent(receiver, composerArg, flagsArg);
            case 24:
                return recoveryCountries(receiver, composerArg, flagsArg);
            case 25:
                return recoveryMethods(receiver, composerArg, flagsArg);
            case 26:
                return routerScreen(receiver, composerArg, flagsArg);
            case 27:
                return registrationCountries(receiver, composerArg, flagsArg);
            case 28:
                return registrationSendCode(receiver, composerArg, flagsArg);
            default: {
                // Any classId outside 0 to 28 lands here, so such an instance must hold feedback
                // state in primary, a submit callback in tertiary and a sheet state in secondary.
                TranslationFeedbackState feedback = (TranslationFeedbackState) first;
                Function1 onSubmit = (Function1) third;
                MutableState sheetState = (MutableState) second;
                LazyScopeItemProvider scope = (LazyScopeItemProvider) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    boolean invalid = composer.changed(sheetState);
                    Object onDismiss = composer.rememberedValue();
                    if (invalid || onDismiss == empty) {
                        // The dismiss lambda wraps the sheet state and is rebuilt only when a
                        // different state object is passed in.
                        onDismiss = new DismissLambda(sheetState, 1);
                        composer.updateRememberedValue(onDismiss);
                    }
                    FeedbackSheets.feedbackSheet(feedback, onSubmit, (Action) onDismiss, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
