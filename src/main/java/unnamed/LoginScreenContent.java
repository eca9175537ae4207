/*
 * Builds the login form as one layout node with its content in this order: a login-method
 * selector, a country selector for phone logins, identifier and password fields, an optional info
 * line, a biometric opt-in row, the login button, sign-up and cleanup notices, biometric login and
 * cancel buttons, a status indicator, a forgot-password button and a phone-unavailable note. Every
 * field edit goes through a DraftFieldSetter that pairs onSubmit with the current draft. Its last
 * argument is 2 for the method selector, 0 for the country, 1 for the identifier and 3 for the
 * password. Callbacks sit in the composer's remembered slots and are rebuilt only when a captured
 * input changes or the slot is empty.
 */
package unnamed;

import java.util.List;

public final class LoginScreenContent implements ComposableFunction {
    public final AuthLoginDraft authConfig;
    public final UnaryCallback onSubmit;
    public final boolean isSignUp;
    public final String errorMessage;
    public final ClickHandler inputFocus;
    public final FieldFocus textStyle;
    public final String infoMessage;
    public final BiometricLoginFlags uiFlags;
    public final ComposableFunction biometricAction;
    public final PhoneBinding settings;
    public final ModifierHolder biometricEnabled;
    public final SuspendBlock onLoginClick;
    public final String cleanupMessage;
    public final Action onBiometricRetry;
    public final Action onBiometricLogin;
    public final Action onBiometricCancel;
    public final ComposableFunction forgotContent;
    public final UnaryCallback onForgotClick;

    public LoginScreenContent(AuthLoginDraft authConfig, UnaryCallback onSubmit, boolean isSignUp, String errorMessage, ClickHandler inputFocus, FieldFocus textStyle, String infoMessage, BiometricLoginFlags uiFlags, ComposableFunction biometricAction, PhoneBinding settings, ModifierHolder biometricEnabled, SuspendBlock onLoginClick, String cleanupMessage, Action onBiometricRetry, Action onBiometricLogin, Action onBiometricCancel, ComposableFunction forgotContent, UnaryCallback onForgotClick) {
        this.authConfig = authConfig;
        this.onSubmit = onSubmit;
        this.isSignUp = isSignUp;
        this.errorMessage = errorMessage;
        this.inputFocus = inputFocus;
        this.textStyle = textStyle;
        this.infoMessage = infoMessage;
        this.uiFlags = uiFlags;
        this.biometricAction = biometricAction;
        this.settings = settings;
        this.biometricEnabled = biometricEnabled;
        this.onLoginClick = onLoginClick;
        this.cleanupMessage = cleanupMessage;
        this.onBiometricRetry = onBiometricRetry;
        this.onBiometricLogin = onBiometricLogin;
        this.onBiometricCancel = onBiometricCancel;
        this.forgotContent = forgotContent;
        this.onForgotClick = onForgotClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // isCurrent holds the phone-login flag from settings. It gates login enablement for phone
        // logins and the note at the end of the form.
        boolean isCurrent = this.settings.phoneLoginEnabled;
        ((ModifierFactory) obj).getClass();
        UiComposer composer = (UiComposer) obj2;
        int changed = (Integer) obj3;
        // This is the same skip test as elsewhere: with bit 16 set and bit 1 clear, the whole form
        // is skipped through skipToGroupEnd.
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            float radius = 12.0f;
            boolean allow = true;
            // Builds the outer node's measure policy from a 12-radius CardConfig, aligned to
            // start.
            Backdrop backdrop = BackdropFactory.create(new CardConfig(radius, allow, new Check(7)), Alignments.start, composer, 6);
            int keyId = Long.hashCode(composer.compoundKeyHash);
            Category keyValue = composer.currentLocalMap();
            NoOpModifier authModifier = NoOpModifier.INSTANCE;
            UiModifier modifier = ComposedModifiers.materialize(composer, authModifier);
            KeyStoreLock.companion.getClass();
            // The node is created when the composer is inserting, and the existing node is reused
            // otherwise. The matching end(true) comes at the close of the form.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = NodeTypes.factory;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = CoroutineDispatchers.setMeasurePolicy;
            // Applies the measure policy, local map, key hash and materialized modifier to the
            // node, in that order, and the key hash is finished before the modifier is set.
            CoroutineDispatchers.set(setMeasurePolicy, composer, backdrop);
            NodeSetter setLocalMap = CoroutineDispatchers.setLocalMap;
            CoroutineDispatchers.set(setLocalMap, composer, keyValue);
            NodeSetter setKeyHash = CoroutineDispatchers.setKeyHash;
            CoroutineDispatchers.set(setKeyHash, composer, Integer.valueOf(keyId));
            CoroutineDispatchers.finishKeyHash(composer);
            NodeSetter setModifier = CoroutineDispatchers.setModifier;
            CoroutineDispatchers.set(setModifier, composer, modifier);

            AuthLoginDraft draft = this.authConfig;
            AuthMethod loginType = draft.method;
            PhoneCountry country = draft.country;
            String identifier = draft.identifier;
            UnaryCallback onSubmit = this.onSubmit;
            // The method setter captures both onSubmit and draft, so a change to either forces a
            // fresh DraftFieldSetter. Otherwise the remembered instance is kept.
            boolean typeSetterChanged = composer.changed(onSubmit) | composer.changed(draft);
            Object typeSetter = composer.rememberedValue();
            EmptyMarker empty = RememberSentinel.EMPTY;
            if (typeSetterChanged || typeSetter == empty) {
                typeSetter = new DraftFieldSetter(onSubmit, draft, 2);
                composer.updateRememberedValue(typeSetter);
            }
            UnaryCallback onTypeSelected = (UnaryCallback) typeSetter;
            // Labels are rebuilt on every pass. The enabled rule is rebuilt only when isSignUp
            // changes, and the decorations are created only once.
            LoginTypeLabels typeLabels = new LoginTypeLabels(0);
            boolean isSignUp = this.isSignUp;
            boolean signUpChanged = composer.changedBoolean(isSignUp);
            Object typeEnabled = composer.rememberedValue();
            if (signUpChanged || typeEnabled == empty) {
                typeEnabled = new EnabledRule(isSignUp, 0);
                composer.updateRememberedValue(typeEnabled);
            }
            UnaryCallback typeEnabledRule = (UnaryCallback) typeEnabled;
            Object typeDecorations = composer.rememberedValue();
            if (typeDecorations == empty) {
                typeDecorations = new OptionDecorations(0);
                composer.updateRememberedValue(typeDecorations);
            }
            UnaryCallback typeDecorationRule = (UnaryCallback) typeDecorations;
            FormControls.optionSelector(AuthMethod.entries, loginType, onTypeSelected, typeLabels, null, typeEnabledRule, typeDecorationRule, composer, 1572864, 16);
            AuthMethod phone = AuthMethod.Phone;
            // Only the Phone method gets a country selector. Other methods open and close an empty
            // group with a different key, so later groups keep their positions.
            if (loginType == phone) {
                composer.startReplaceGroup(539470678);
                // The selector offers exactly these two countries, in this order, whatever country
                // the draft holds.
                List countries = CollectionHelpers.listOf(new PhoneCountry[]{PhoneCountry.China, PhoneCountry.Laos});
                PhoneCountry selectedCountry = draft.country;
                boolean countrySetterChanged = composer.changed(onSubmit) | composer.changed(draft);
                Object countrySetter = composer.rememberedValue();
                if (countrySetterChanged || countrySetter == empty) {
                    countrySetter = new DraftFieldSetter(onSubmit, draft, 0);
                    composer.updateRememberedValue(countrySetter);
                }
                UnaryCallback onCountrySelected = (UnaryCallback) countrySetter;
                OptionLabels countryLabels = new OptionLabels(29);
                boolean countrySignUpChanged = composer.changedBoolean(isSignUp);
                Object countryEnabled = composer.rememberedValue();
                if (countrySignUpChanged || countryEnabled == empty) {
                    countryEnabled = new EnabledRule(isSignUp, 1);
                    composer.updateRememberedValue(countryEnabled);
                }
                UnaryCallback countryEnabledRule = (UnaryCallback) countryEnabled;
                Object countryDecorations = composer.rememberedValue();
                if (countryDecorations == empty) {
                    countryDecorations = new OptionDecorations(1);
                    composer.updateRememberedValue(countryDecorations);
                }
                FormControls.optionSelector(countries, selectedCountry, onCountrySelected, countryLabels, null, countryEnabledRule, (UnaryCallback) countryDecorations, composer, 1572870, 16);
                composer.end(false);
            } else {
                composer.startReplaceGroup(540197194);
                composer.end(false);
            }

            String identifierValue = draft.identifier;
            int groupKey;
            int labelRes;
            // The group key and label resource are picked together: Phone gets one pair, and every
            // other method gets the other.
            if (loginType == phone) {
                groupKey = 155980763;
                labelRes = 2131689725;
            } else {
                groupKey = 155982075;
                labelRes = 2131689648;
            }
            String identifierLabel = GroupedStrings.stringInGroup(composer, groupKey, labelRes, composer, false);
            // Every text field and the opt-in switch use inputsEnabled, so they are all disabled
            // while isSignUp is true.
            boolean inputsEnabled = !isSignUp;
            String errorMessage = this.errorMessage;
            // Any non-null errorMessage marks the identifier field as errored and is shown with
            // it. The password field always gets false and null here.
            boolean hasError = errorMessage != null;
            // Only phone logins show the selected country's E.164 prefix as the dial code, and the
            // icon switches between Phone and Mail in the same way.
            String dialCode = loginType == phone ? country.getE164Prefix() : null;
            FieldIcon identifierIcon = loginType == phone ? FieldIcon.Phone : FieldIcon.Mail;
            KeyboardConfig identifierKeyboard = new KeyboardConfig(loginType == phone ? 4 : 6, 6, 115);
            ClickHandler inputFocus = this.inputFocus;
            boolean nextFocusChanged = composer.changedInstance(inputFocus);
            Object nextAction = composer.rememberedValue();
            // FocusActions variant 1 becomes the identifier's next action and variant 2 the
            // password's done action. Both are rebuilt when the inputFocus instance changes.
            if (nextFocusChanged || nextAction == empty) {
                nextAction = new FocusActions(inputFocus, 1);
                composer.updateRememberedValue(nextAction);
            }
            UnaryCallback onNext = (UnaryCallback) nextAction;
            // onNext goes in the second callback slot here, while the password field passes onDone
            // in the first.
            KeyboardCallbacks identifierCallbacks = new KeyboardCallbacks(null, onNext, null, 59);
            UiModifier identifierModifier = TestTags.testTag(authModifier, "auth_identifier");
            boolean identifierSetterChanged = composer.changed(onSubmit) | composer.changed(draft);
            Object identifierSetter = composer.rememberedValue();
            if (identifierSetterChanged || identifierSetter == empty) {
                identifierSetter = new DraftFieldSetter(onSubmit, draft, 1);
                composer.updateRememberedValue(identifierSetter);
            }
            NodeUtils.textField(identifierValue, (UnaryCallback) identifierSetter, identifierLabel, identifierModifier, inputsEnabled, true, 0, hasError, errorMessage, dialCode, null, identifierKeyboard, identifierCallbacks, identifierIcon, composer, 199680, 0, 1088);

            String password = draft.password;
            String passwordLabel = StringResources.get(2131689717, composer);
            PasswordMask passwordMask = new PasswordMask();
            KeyboardConfig passwordKeyboard = new KeyboardConfig(7, 7, 115);
            boolean doneFocusChanged = composer.changedInstance(inputFocus);
            Object doneAction = composer.rememberedValue();
            if (doneFocusChanged || doneAction == empty) {
                doneAction = new FocusActions(inputFocus, 2);
                composer.updateRememberedValue(doneAction);
            }
            UnaryCallback onDone = (UnaryCallback) doneAction;
            KeyboardCallbacks passwordCallbacks = new KeyboardCallbacks(onDone, null, null, 62);
            // The password field's modifier carries the FieldFocus held in textStyle, wrapped
            // before the test tag is added.
            UiModifier passwordModifier = TestTags.testTag(ModifierExtensions.withFocus(authModifier, this.textStyle), "auth_password");
            boolean passwordSetterChanged = composer.changed(onSubmit) | composer.changed(draft);
            Object passwordSetter = composer.rememberedValue();
            if (passwordSetterChanged || passwordSetter == empty) {
                passwordSetter = new DraftFieldSetter(onSubmit, draft, 3);
                composer.updateRememberedValue(passwordSetter);
            }
            NodeUtils.textField(password, (UnaryCallback) passwordSetter, passwordLabel, passwordModifier, inputsEnabled, true, 0, false, null, null, passwordMask, passwordKeyboard, passwordCallbacks, FieldIcon.Lock, composer, 196608, 3120, 960);

            String infoMessage = this.infoMessage;
            // The info line appears only when infoMessage is non-null, and it is drawn in the
            // error color.
            if (infoMessage != null) {
                composer.startReplaceGroup(542595540);
                TextViews.text(infoMessage, null, AppColors.errorColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                composer.end(false);
            } else {
                composer.startReplaceGroup(542678186);
                composer.end(false);
            }

            BiometricLoginFlags uiFlags = this.uiFlags;
            boolean biometricAvailable = uiFlags.available;
            boolean biometricBusy = uiFlags.inProgress;
            boolean cleanupPending = uiFlags.cleanupPending;
            ComposableFunction biometricAction = this.biometricAction;
            ModifierHolder biometricEnabled = this.biometricEnabled;
            // The opt-in row needs both available biometrics and a non-null biometricAction; if
            // either is missing, only an empty group is emitted.
            if (biometricAvailable && biometricAction != null) {
                composer.startReplaceGroup(542790406);
                FillModifier rowModifier = SizeModifiers.fillMaxWidth;
                VerticalAlignment rowAlignment = Alignments.centerVertically;
                RowPolicy rowPolicy = RowPolicies.create(new CardConfig(12.0F, true, new Check(7)), rowAlignment, composer, 54);
                int rowKeyId = Long.hashCode(composer.compoundKeyHash);
                Category rowLocalMap = composer.currentLocalMap();
                UiModifier rowMaterialized = ComposedModifiers.materialize(composer, rowModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                CoroutineDispatchers.set(setMeasurePolicy, composer, rowPolicy);
                CoroutineDispatchers.set(setLocalMap, composer, rowLocalMap);
                // This single helper call sets the key hash on the row node, where the outer node
                // used a separate set and finish.
                Builders.updateKeyHash(rowKeyId, composer, setKeyHash, composer);
                CoroutineDispatchers.set(setModifier, composer, rowMaterialized);
                // The label takes a weight of 1, so it fills the row's width left over after the
                // switch.
                TextViews.text(StringResources.get(2131689601, composer), new WeightModifier(1.0F, true), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, composer, 0, 0, 262140);
                // biometricEnabled must hold a Boolean, because its value is unboxed directly.
                boolean optedIn = (Boolean) biometricEnabled.getValue();
                UiModifier optInModifier = TestTags.testTag(authModifier, "auth_biometric_opt_in");
                boolean enabledStateChanged = composer.changed(biometricEnabled);
                Object optInToggle = composer.rememberedValue();
                if (enabledStateChanged || optInToggle == empty) {
                    optInToggle = new StateToggle(biometricEnabled, 4);
                    composer.updateRememberedValue(optInToggle);
                }
                Switches.toggle(optedIn, (UnaryCallback) optInToggle, optInModifier, inputsEnabled, null, composer, 384);
                // end(true) closes the row node, and end(false) then closes the replace group
                // opened for it.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(543273386);
                composer.end(false);
            }

            String loginLabel = StringResources.get(2131689699, composer);
            AuthMethod email = AuthMethod.Email;
            // Login needs no error, an identifier and a password; phone logins also need the phone option and a parseable number.
            boolean loginEnabled;
            // For example, Email with no error, identifier "a@b" and password "x" enables login.
            // Phone with the same fields stays disabled while isCurrent is false, or while
            // normalizePhone returns null for the country and identifier.
            if (errorMessage == null && !TextChecks.isBlank(identifier) && (draft.password.length() > 0 && (loginType == email || isCurrent && IdentityFields.normalizePhone(country, identifier) != null))) {
                loginEnabled = true;
            } else {
                loginEnabled = false;
            }
            UiModifier loginModifier = TestTags.testTag(authModifier, "auth_login");
            // The login handler captures errorMessage, draft, inputFocus, the biometric action and
            // state, the flags and onLoginClick. A change in any of them replaces it.
            boolean loginInputsChanged = composer.changed(errorMessage) | composer.changed(draft) | composer.changedInstance(inputFocus) | composer.changed(biometricAction) | composer.changed(biometricEnabled) | composer.changed(uiFlags);
            SuspendBlock onLoginClick = this.onLoginClick;
            boolean loginHandlerChanged = loginInputsChanged | composer.changed(onLoginClick);
            Object loginHandler = composer.rememberedValue();
            if (loginHandlerChanged || loginHandler == empty) {
                loginHandler = new LoginClickHandler(errorMessage, draft, inputFocus, biometricAction, uiFlags, onLoginClick, biometricEnabled, 3);
                composer.updateRememberedValue(loginHandler);
            }
            // loginEnabled gates the button, and isSignUp is passed as the following argument.
            Buttons.primaryButton(loginLabel, (Action) loginHandler, loginModifier, loginEnabled, isSignUp, composer, 384, 0);

            // The cleanup message appears only during sign-up with no cleanup pending. Either
            // branch's group is closed by the single end below.
            if (isSignUp && !cleanupPending) {
                composer.startReplaceGroup(156119499);
                long mutedColor = AppColors.mutedColor;
                TextViews.text(this.cleanupMessage, null, mutedColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
            } else {
                composer.startReplaceGroup(544786186);
            }
            composer.end(false);

            if (cleanupPending) {
                composer.startReplaceGroup(544841242);
                UiModifier retryModifier = TestTags.testTag(authModifier, "auth_biometric_cleanup_retry");
                IconAsset retryIcon = IconAsset.retry;
                // The retry button shows while a cleanup is pending and is disabled while a
                // biometric operation is in progress.
                ActionButtons.outlinedButton(this.onBiometricRetry, retryModifier, !biometricBusy, null, null, null, retryIcon, composer, 805306416, 504);
                composer.end(false);
            } else {
                composer.startReplaceGroup(545041130);
                composer.end(false);
            }

            // The biometric login button appears only when uiFlags.loginVisible is set. It is
            // enabled only when biometrics are available and isSignUp is false.
            if (uiFlags.loginVisible) {
                composer.startReplaceGroup(545098635);
                boolean biometricLoginEnabled = biometricAvailable && !isSignUp;
                UiModifier biometricModifier = TestTags.testTag(SizeModifiers.fillMaxWidth, "auth_biometric_login");
                boolean biometricInputsChanged = composer.changedInstance(inputFocus) | composer.changed(onSubmit) | composer.changed(draft);
                Action onBiometricLogin = this.onBiometricLogin;
                boolean biometricHandlerChanged = biometricInputsChanged | composer.changed(onBiometricLogin);
                Object biometricHandler = composer.rememberedValue();
                if (biometricHandlerChanged || biometricHandler == empty) {
                    biometricHandler = new BiometricLoginHandler(inputFocus, onSubmit, draft, onBiometricLogin, 18);
                    composer.updateRememberedValue(biometricHandler);
                }
                ActionButtons.iconButton((Action) biometricHandler, biometricModifier, biometricLoginEnabled, null, null, null, null, IconAsset.biometric, composer, 805306416, 504);
                // When biometrics are unavailable, a muted explanatory text follows the disabled
                // button. The two ends below close this inner group and then the outer one.
                if (!biometricAvailable) {
                    composer.startReplaceGroup(156144347);
                    TextViews.text(StringResources.get(2131689613, composer), null, AppColors.mutedColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer, 0, 0, 262138);
                } else {
                    composer.startReplaceGroup(545602602);
                }
                composer.end(false);
                composer.end(false);
            } else {
                composer.startReplaceGroup(545620458);
                composer.end(false);
            }

            // The cancel button appears only while a biometric operation is in progress.
            if (biometricBusy) {
                composer.startReplaceGroup(156149394);
                UiModifier cancelModifier = TestTags.testTag(authModifier, "auth_biometric_cancel");
                IconAsset cancelIcon = IconAsset.cancel;
                ActionButtons.outlinedButton(this.onBiometricCancel, cancelModifier, false, null, null, null, cancelIcon, composer, 805306416, 508);
                composer.end(false);
            } else {
                composer.startReplaceGroup(545842666);
                composer.end(false);
            }
            // The status indicator is drawn on every pass, from uiFlags.status.
            ModifierExtensions.statusIndicator(uiFlags.status, composer, 0);

            ComposableFunction forgotContent = this.forgotContent;
            // The forgot button is hidden only when there is no forgotContent and the method is
            // not Email.
            if (forgotContent == null && loginType != email) {
                composer.startReplaceGroup(546630314);
                composer.end(false);
            } else {
                composer.startReplaceGroup(546016638);
                // For example, Phone with forgotContent and a blank identifier is shown and
                // enabled. Email with no forgotContent and a blank identifier is shown but
                // disabled.
                boolean forgotEnabled = !isSignUp && (forgotContent != null || !TextChecks.isBlank(identifier));
                UiModifier forgotModifier = TestTags.testTag(authModifier, "auth_forgot");
                boolean forgotInputsChanged = composer.changedInstance(inputFocus) | composer.changed(onSubmit) | composer.changed(draft) | composer.changed(forgotContent);
                UnaryCallback onForgotClick = this.onForgotClick;
                boolean forgotHandlerChanged = forgotInputsChanged | composer.changed(onForgotClick);
                Object forgotHandler = composer.rememberedValue();
                if (forgotHandlerChanged || forgotHandler == empty) {
                    forgotHandler = new ForgotPasswordHandler(inputFocus, onSubmit, draft, forgotContent, onForgotClick, 8);
                    composer.updateRememberedValue(forgotHandler);
                }
                ActionButtons.outlinedButton((Action) forgotHandler, forgotModifier, forgotEnabled, null, null, null, IconAsset.forgot, composer, 805306416, 504);
                composer.end(false);
            }

            // This note shows when Phone is selected while the phone-login flag is off, which is
            // the same case that keeps loginEnabled false for phone.
            if (loginType == phone && !isCurrent) {
                composer.startReplaceGroup(546716556);
                TextViews.text(StringResources.get(2131689728, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0,
                        0, 262142);
                composer.end(false);
            } else {
                composer.startReplaceGroup(546806890);
                composer.end(false);
            }
            // Closes the outer node opened by startReusableNode at the top of the form.
            composer.end(true);
            return UnitValue.INSTANCE;
        }
        composer.skipToGroupEnd();
        return UnitValue.INSTANCE;
    }
}
