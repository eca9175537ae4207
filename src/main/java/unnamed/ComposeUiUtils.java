package unnamed;

import cn.brisarel.mobile.R;

/**
 * Named by BrisarelDatabase_Impl among the classes whose type converters it lists (none). The UI
 * helpers that other files call on it are theirs to add: LoginScreen, the profile tab's sign-in.
 */
public final class ComposeUiUtils {
    /** The legal materials page's buttons (LegalMaterialsContent): a material's check, and the group's organize. */
    public static final m01 checkLabel = ScreenLabels.label(R.string.legal_material_check, 1536417925);
    public static final m01 organizeLabel = ScreenLabels.label(R.string.legal_material_organize, -1045329411);
    /** The fixed item under the legal material sessions list's header (GroupedSectionsAction): a spacer, showing nothing. */
    public static final m01 composableLambdaK = new m01((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, composer, changed) -> am7.a, false, 0);

    /**
     * The profile tab while no one is signed in (DashboardContent): the back slot, then the sign-in form over the
     * session manager (jobs 8 and 9): the draft typed is remembered, the button signs in with it, the form is off while
     * a request runs and shows a failed sign-in's text; one that asks for the first password's change offers the new
     * password's field. Its forgot button has the server mail a reset link to the email typed (job 12), the outcome's key
     * the form's notice; on a phone it texts a reset code, then the code and a new password reset it. With a quick login stored, its button
     * signs in through the biometric prompt (job 13). Below it the registration form (jobs 10 and 11) over the registration view model. Until the auth config is known (the session's start) only the back slot shows.
     */
    /** A section of a page (PurchaseContent's product and order): its content in a card. */
    public static void section(Object modifier, boolean outlined, Object content, Composer composer, int changed, int defaults) {
        CoroutineDelayKt.card(modifier, null, null, content, composer, changed, defaults);
    }

    /** The text of a sign-in key where one is known, else the key itself (account_deleted has none). */
    static String text(String key, Composer composer) {
        int text = key == null ? R.string.auth_message_unknown : RegistrationForm.messageText(key);
        return text != R.string.auth_message_unknown ? CursorColumns.stringResource(text, composer) : key;
    }

    public static void LoginScreen(AuthSessionManager session, AuthViewModel registration, lh2 onResult, Object modifier, ComposableContent2 content, ComposableContent2 backSlot, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1326405561);
        Object state = ConstantFlowFactory.collectAsState(session.getState(), composer).getValue();
        // The outcome of the form's own requests (a password reset's mail) shows as its notice, after the signed-out state's own (account_deleted after a deletion).
        AuthSessionFlags flags = (AuthSessionFlags) ConstantFlowFactory.collectAsState(session.getUiState(), composer).getValue();
        Object draft = composer.rememberedValue();
        if (draft == ComposeConstants.emptyToken) {
            draft = new ModifierHolder(new AuthLoginDraft(AuthMethod.Email, PhoneCountry.China, "", ""));
            composer.updateRememberedValue(draft);
        }
        ModifierHolder draftHolder = (ModifierHolder) draft;
        Object biometric = composer.rememberedValue();
        if (biometric == ComposeConstants.emptyToken) {
            biometric = new ModifierHolder(Boolean.FALSE);
            composer.updateRememberedValue(biometric);
        }
        Object newPassword = composer.rememberedValue();
        if (newPassword == ComposeConstants.emptyToken) {
            newPassword = new ModifierHolder("");
            composer.updateRememberedValue(newPassword);
        }
        ModifierHolder newPasswordHolder = (ModifierHolder) newPassword;
        Object resetCode = composer.rememberedValue();
        if (resetCode == ComposeConstants.emptyToken) {
            resetCode = new ModifierHolder("");
            composer.updateRememberedValue(resetCode);
        }
        ModifierHolder resetCodeHolder = (ModifierHolder) resetCode;
        Object resetForm = composer.rememberedValue();
        if (resetForm == ComposeConstants.emptyToken) {
            resetForm = new ScreenContext(resetCodeHolder, newPasswordHolder);
            composer.updateRememberedValue(resetForm);
        }
        if (backSlot != null) {
            Composer.invoke(backSlot, composer, 0);
        }
        PhoneBinding config = state instanceof SignedOut ? ((SignedOut) state).config : session.getConfig();
        if (config != null) {
            String failure = state instanceof SessionFailed ? ((SessionFailed) state).code : null;
            UnaryCallback onChange = value -> {
                draftHolder.setValue(value);
                return am7.a;
            };
            SuspendBlock signIn = new SuspendBlock(2, null) {
                @Override
                public Object invoke(Object credential, Object password) {
                    session.login((Identifier) credential, (String) password);
                    return am7.a;
                }
            };
            Action none = new Action() {
                @Override
                public Object invoke() {
                    return am7.a;
                }
            };
            // Forgot password (job 12): the server mails a reset link to the email typed, or texts a reset code to the phone.
            UnaryCallback onForgot = value -> {
                AuthLoginDraft typed = (AuthLoginDraft) value;
                if (typed.method == AuthMethod.Email) {
                    session.requestPasswordReset(typed.identifier);
                } else {
                    session.requestPhoneReset(typed.country, typed.identifier);
                }
                return am7.a;
            };
            // The phone's reset (job 12), a phone draft's forgot content while the config allows phone recovery: the page
            // (PhonePasswordResetScreen) with the texted code and the new password, sent with the number typed.
            AuthLoginDraft typedDraft = (AuthLoginDraft) draftHolder.getValue();
            Action resetSubmit = LogoutAction.action(() -> session.resetPhonePassword(typedDraft.country, typedDraft.identifier,
                    (String) resetCodeHolder.getValue(), (String) newPasswordHolder.getValue()));
            ComposableFunction phoneReset = new PhonePasswordResetScreen((ScreenContext) resetForm, typedDraft.identifier, true, typedDraft.country.code,
                    session.getRecoveryChallenge(), (String) resetCodeHolder.getValue(), resetSubmit, failure != null, flags.loading, none,
                    CursorColumns.stringResource(R.string.recovery_submit_phone, composer));
            // The quick login (job 13): its button while a credential is stored, usable while its key is there, no step runs
            // and no sign-out's local cleanup is pending.
            boolean cleaning = state instanceof SignedOut && ((SignedOut) state).cleanupPending;
            BiometricLoginFlags quickLogin = new BiometricLoginFlags(flags.biometricEnabled && !cleaning, flags.loading, false, flags.biometricStored, null);
            String notice = failure != null ? failure : state instanceof SignedOut && ((SignedOut) state).notice != null ? ((SignedOut) state).notice : flags.message;
            new LoginScreenContent((AuthLoginDraft) draftHolder.getValue(), onChange, state == SessionLoading.INSTANCE || flags.loading, null, new ClickHandler(),
                    new FieldFocus(), text(notice, composer), quickLogin, null, config,
                    (ModifierHolder) biometric, signIn, "", none, LogoutAction.action(session::loginWithBiometrics), none, typedDraft.method == AuthMethod.Phone && config.phoneRecoveryEnabled ? phoneReset : null, onForgot).invoke(ModifierFactory.instance, composer, 0);
            // The page in a group of its own: it remembers its content, and shows only once a code was texted.
            composer.startReplaceGroup(-1133992099);
            if (typedDraft.method == AuthMethod.Phone && session.getRecoveryChallenge() != null) {
                phoneReset.invoke(null, composer, 0);
            }
            composer.end(false);
            if (registration != null) {
                // The registration runs under the session's auth config; the account it signs in becomes the session's.
                registration.requestJob = config;
                Object registered = ((AuthUiState) registration.uiState.getValue()).registration;
                if (registered instanceof AuthResult.Success) {
                    registration.clearError();
                    session.completeRegistration((AuthResult.Success) registered);
                }
                RegistrationForm.render(registration, session, composer);
            }
            if ("password_change_required".equals(failure)) {
                // The forced first password change (job 8): the password given replaced by a new one, then the sign-in with it.
                AuthLoginDraft typed = (AuthLoginDraft) draftHolder.getValue();
                composer.showField("auth_new_password", (String) newPasswordHolder.getValue(), (UnaryCallback) value -> {
                    newPasswordHolder.setValue(value);
                    return am7.a;
                }, true);
                composer.startButton("auth_change_password", (Runnable) () -> session.changeInitialPassword(typed.identifier.trim(), typed.password,
                        (String) newPasswordHolder.getValue()), !((String) newPasswordHolder.getValue()).isEmpty());
                composer.showText("Change password");
                composer.endButton();
            }
        }
        composer.end(false);
    }

    /**
     * A speech's header (LegalComposableLambda case 7): the played text's title and the line given. The player's state,
     * the text's lines and the header's callbacks are handed in as well; it reads none of them.
     */
    public static void SpeechHeader(TextSource source, PlaybackState state, java.util.List lines, String line, lh2 onSelect, Action onToggle,
            lh2 onLanguage, Action onClose, Composer composer, int changed) {
        composer.showText(source.title, "speech_title");
        if (line != null) {
            composer.showText(line, "speech_line");
        }
    }

    // The membership plan card's pieces (VoiceInputComposable kind 1), in the membership page's body text.

    /** The plan's name, tagged with its wire value. */
    public static void PlanTitle(cn.brisarel.mobile.core.model.MembershipPlan plan, Composer composer, int changed) {
        MembershipTexts.body(CursorColumns.getString(MembershipTexts.planLabelRes(plan), composer),
                CameraComposeUtils.withSheetName(NoOpModifier.INSTANCE, "membership.plan." + plan.getWireValue()), composer, 0, 0);
    }

    /** The line above the plan's name: that it is the member's active plan, when it is the one selected. */
    public static void PlanDescription(cn.brisarel.mobile.core.model.MembershipPlan plan, boolean selected, Composer composer, int changed) {
        if (selected) {
            MembershipTexts.body(CursorColumns.getString(R.string.membership_state_active, composer), null, composer, 0, 2);
        }
    }

    /** The period's price (cents shown as units with two decimals), with the introductory price beside it when there is one. */
    public static void PriceLabel(long amountCents, cn.brisarel.mobile.core.model.BillingPeriod period, cn.brisarel.mobile.core.model.MembershipPlan plan,
            Long introAmountCents, Composer composer, int changed) {
        String price = money(amountCents) + " / " + period.getWireValue();
        MembershipTexts.body(introAmountCents == null ? price : money(introAmountCents) + " (" + price + ")",
                CameraComposeUtils.withSheetName(NoOpModifier.INSTANCE, "membership.price." + plan.getWireValue()), composer, 0, 0);
    }

    static String money(long cents) {
        return String.format(java.util.Locale.ROOT, "%d.%02d", cents / 100, cents % 100);
    }

    /** A quota of the plan as its row shows it: speech in minutes, tasks as a count; none granted shows 0. */
    public static String formatDurationLabel(PlanDto planDto, EntitlementKind kind, Composer composer) {
        Long amount = planDto.entitlements.get(kind);
        long value = amount == null ? 0L : amount;
        return kind == EntitlementKind.SPEECH_MS ? value / 60000L + " min" : Long.toString(value);
    }

    /** A quota row: its label and value, on one line (compact) or as two. */
    public static void StatusBanner(int labelRes, String value, boolean compact, Composer composer, int changed) {
        String label = CursorColumns.getString(labelRes, composer);
        if (compact) {
            MembershipTexts.body(label + ": " + value, null, composer, 0, 2);
        } else {
            MembershipTexts.body(label, null, composer, 0, 2);
            MembershipTexts.body(value, null, composer, 0, 2);
        }
    }

    /** The membership records section as DispatchAction kind 1 restarts it: no file holds its body. */
    public static void MembershipRecordsSection(String title, SessionRefresher refresher, SessionSnapshot snapshot, Action callback, Action fifth,
            SettingsState settingsState, PurchaseManager purchaseManager, CheckoutController checkoutController, Composer composer, int changed) {
        throw new IllegalStateException("ComposeUiUtils.MembershipRecordsSection is not in the build");
    }
}
