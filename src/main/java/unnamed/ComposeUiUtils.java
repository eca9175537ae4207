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

    /** A section of a page (PurchaseContent's product and order): its content in a card. */
    public static void section(Object modifier, boolean outlined, Object content, Composer composer, int changed, int defaults) {
        CoroutineDelayKt.card(modifier, null, null, content, composer, changed, defaults);
    }

    /** The text of a sign-in key through the sign-in pages' mapping (an unknown key its generic text); no key, no text. */
    static String text(String key, Composer composer) {
        return key == null ? null : CursorColumns.stringResource(RegistrationForm.messageText(key), composer);
    }

    /**
     * The profile tab while no one is signed in (DashboardContent; the first commit's showAuthFlow): the back slot, then,
     * once the auth config is known (the session's start), the auth graph (AppNavGraph case 0) in a nav host of its own,
     * starting at auth/login, the sign-in page (AuthScreenLambda kind 0); its forgot button opens
     * auth/recovery on the channel, country and email typed, its registration button auth/registration over the
     * registration view model given. The graph's holders are the host's: the session's state, its config
     * and its flags, the forgot button's channel, country and email, and the registration's login state; content is the
     * recovery page's.
     */
    public static void LoginScreen(AuthSessionManager session, AuthViewModel registration, lh2 onResult, Object modifier, ComposableContent2 content, ComposableContent2 backSlot, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1326405561);
        Object state = ConstantFlowFactory.collectAsState(session.getState(), composer).getValue();
        ModifierHolder flags = ConstantFlowFactory.collectAsState(session.getUiState(), composer);
        gz4 router = NavHosts.rememberNavController(composer);
        ModifierHolder[] holders = new ModifierHolder[6];
        Object[] initial = {null, null, AuthMethod.Email, PhoneCountry.China, "", new LoginUiState(null)};
        for (int i = 0; i < holders.length; i++) {
            Object holder = composer.rememberedValue();
            if (holder == ComposeConstants.emptyToken) {
                holder = new ModifierHolder(initial[i]);
                composer.updateRememberedValue(holder);
            }
            holders[i] = (ModifierHolder) holder;
        }
        if (backSlot != null) {
            Composer.invoke(backSlot, composer, 0);
        }
        PhoneBinding config = state instanceof SignedOut ? ((SignedOut) state).config : session.getConfig();
        if (config != null) {
            holders[0].setValue(state);
            holders[1].setValue(config);
            // The registration runs under the session's auth config.
            if (registration != null) {
                registration.requestJob = config;
            }
            NavHosts.navHost(router, "auth/login", new AppNavGraph(null, session, router, null, holders[0], holders[1], flags, holders[2], holders[3],
                    holders[4], content, new LoginCallback(registration, session), holders[5]), composer);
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

    /** The period's price (cents shown as units with two decimals) and the period's name, with the introductory price beside it when there is one. */
    public static void PriceLabel(long amountCents, cn.brisarel.mobile.core.model.BillingPeriod period, cn.brisarel.mobile.core.model.MembershipPlan plan,
            Long introAmountCents, Composer composer, int changed) {
        String price = money(amountCents) + " / " + CursorColumns.getString(MembershipTexts.periodRes(period), composer);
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
