// The translation tab's screen (render, the project's own, under the holder name the tree calls it by) and, beside it,
// stand-in helpers the renamed code calls under the same name: the empty stack trace a stackless exception takes, and
// Compose UI's float formatting for toString (one decimal).
package unnamed;

import cn.brisarel.mobile.R;
import cn.brisarel.mobile.core.model.ModelTier;
import kotlin.jvm.functions.Function1;

public final class ChunkMatcher {
    public static final StackTraceElement[] EMPTY_STACK = new StackTraceElement[0];

    private ChunkMatcher() {
    }

    /** The float rounded to one decimal, as Offset and Size print their coordinates. */
    public static String formatFloat(float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return String.valueOf(value);
        }
        return String.valueOf(Math.round(value * 10.0) / 10.0F);
    }

    /**
     * The translation tab (DashboardContent's translation) over the controller's state: the input card
     * (TranslationScreenLambda kind 0: the direction its script gives, paste, clear), the model tier card and submit, then the request under
     * way, its translation (with its word analysis, the feedback card and correction sheet, ComposeScreenLambda kind 3
     * and its default kind, and the speech card, kind 1, through the playback controller) or the failure's code, and the way to the history tab. A text handed over by
     * the host becomes the input once, then is cleared. The voice input's button runs the audio request action. The recording
     * view model, the message callback, the language source and the content slot are taken and not yet shown.
     */
    public static void render(TranslationController controller, AnalysisViewModel analysis, AudioRecordingViewModel recording, Action onHistory, lh2 onMessage, String handedText, Action clearHandedText, LanguageSource languageSource, Action onAudioRequest, TranslationPlaybackController playback, ComposableContent2 content, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1370581190);
        if (handedText != null && !handedText.isEmpty()) {
            setText(controller, handedText);
            clearHandedText.invoke();
        }
        Object state = ConstantFlowFactory.collectAsState(controller.getPublicState(), composer).getValue();
        AnalysisUiState words = analysis != null ? (AnalysisUiState) ConstantFlowFactory.collectAsState(analysis.getUiStateFlow(), composer).getValue() : null;
        Object speech = playback != null ? ConstantFlowFactory.collectAsState(playback.getState(), composer).getValue() : null;
        ModifierHolder inputMessage = ContentBlock.remember(composer, null);
        SourceState source = controller.getTranslationState();
        UnaryCallback onText = value -> {
            setText(controller, (String) value);
            return am7.a;
        };
        Store inputScope = new Store() {
        };
        new TranslationScreenLambda(new TranslationInputState(source.getContent()), null, onText, controller.isInFlight(), null, new AndroidResultStore(composer.context), inputMessage).invoke(inputScope, composer, 1);
        // The tier card (ComposeRenderLambda case 15) and the submit (ComposeContentLambda's default kind), over the tier
        // options fetched as the page opens (loading until then) and the request being sent or followed.
        if (composer.rememberedValue() == Composer.EMPTY) {
            composer.updateRememberedValue(Boolean.TRUE);
            controller.refreshTiers();
        }
        TierAvailability tiers = (TierAvailability) ConstantFlowFactory.collectAsState(controller.getTierAvailabilityState(), composer).getValue();
        String pendingId = state instanceof ChangeSetState ? ((ChangeSetState) state).getRequestId()
                : state instanceof TaskReadyState ? ((TaskReadyState) state).getTask().getRequestId() : null;
        Action onRefresh = new Action() {
            @Override
            public Object invoke() {
                controller.refreshTiers();
                return am7.a;
            }
        };
        Callback1 onTier = new Callback1() {
            @Override
            public Object invoke(Object tier) {
                controller.selectTier((ModelTier) tier);
                return am7.a;
            }
        };
        new ComposeRenderLambda(tiers, source, pendingId, onRefresh, onTier).invoke(new ContentScope() {
        }, composer, 1);
        new ComposeContentLambda(source, tiers, pendingId, new Action() {
            @Override
            public Object invoke() {
                controller.validateAndSubmit();
                return am7.a;
            }
        }, 17).invoke(ColumnContentScope.INSTANCE, composer, 1);
        if (onAudioRequest != null) {
            composer.startButton("translation_audio", onAudioRequest, !controller.isInFlight());
            composer.showText(CursorColumns.stringResource(R.string.audio_back_title, composer));
            composer.endButton();
        }
        if (state instanceof ChangeSetState || state instanceof TaskReadyState) {
            composer.showText(CursorColumns.stringResource(R.string.translate_in_progress, composer), "translation_progress");
        } else if (state instanceof TaskRunningState) {
            TranslationTask task = ((TaskRunningState) state).getTask();
            String translated = task.getResult().getTranslationText();
            composer.showText(translated, "translation_result");
            if (analysis != null) {
                composer.startButton("translation_words", new Action() {
                    @Override
                    public Object invoke() {
                        analysis.requestAnalysis(task.getRequestId(), source.getContent());
                        return am7.a;
                    }
                }, true);
                composer.showText(CursorColumns.stringResource(R.string.translate_words, composer));
                composer.endButton();
                OcrStep step = words.getStep();
                if (step != null && step.getSnapshot().getRequestId().equals(task.getRequestId())) {
                    for (AnalysisCandidate candidate : step.getCandidates()) {
                        LexicalItem word = candidate.getRecord();
                        composer.showText(word.getChineseGloss() == null ? word.getSurface() : word.getSurface() + " " + word.getChineseGloss(), "translation_word");
                    }
                }
            }
            // The feedback card (ComposeScreenLambda kind 3: the two ratings, the correction's edit, the last send's
            // message) and, opened by the edit, the correction sheet (its default kind), each send through
            // TranslationFeedbackJob; TRUE in the holder while one is being sent.
            composer.startMovableGroup(-1370581191, task.getRequestId());
            ModifierHolder feedback = ContentBlock.remember(composer, null);
            ModifierHolder sheet = ContentBlock.remember(composer, Boolean.FALSE);
            Object sent = feedback.getValue();
            TranslationFeedbackState feedbackState = new TranslationFeedbackState(Boolean.TRUE.equals(sent), !(sent instanceof String) ? null
                    : "sent".equals(sent) ? new ComposeResource(R.string.translate_feedback_sent, java.util.Collections.emptyList())
                    : new ComposeResource("consent_required".equals(sent) ? R.string.translate_feedback_consent_required : R.string.translate_feedback_failed, java.util.Collections.emptyList()));
            Function1<Object, Object> onRating = accepted -> {
                feedback.setValue(Boolean.TRUE);
                return ComposeUtils3.z(controller.getScope(), null, null, new TranslationFeedbackJob(controller, task.getRequestId(), source.getContent(),
                        (Boolean) accepted ? FeedbackRating.POSITIVE : FeedbackRating.NEGATIVE, null, feedback), 3);
            };
            Action onEdit = new Action() {
                @Override
                public Object invoke() {
                    sheet.setValue(Boolean.TRUE);
                    return am7.a;
                }
            };
            new ComposeScreenLambda(feedbackState, (Object) onEdit, (Object) onRating, 3).invoke(fy0.INSTANCE, composer, 1);
            if (Boolean.TRUE.equals(sheet.getValue())) {
                // A sent correction closes the sheet; its outcome shows on the card.
                Function1<Object, Object> onSubmit = revised -> {
                    sheet.setValue(Boolean.FALSE);
                    feedback.setValue(Boolean.TRUE);
                    return ComposeUtils3.z(controller.getScope(), null, null, new TranslationFeedbackJob(controller, task.getRequestId(), source.getContent(), null, (String) revised, feedback), 3);
                };
                new ComposeScreenLambda(feedbackState, (MutableState) sheet, onSubmit, -1).invoke(ListItemScope.INSTANCE, composer, 1);
            }
            composer.endGroup(false);
            if (playback != null) {
                boolean toChinese = source.getApp() == TranslationDirection.LAO_TO_CHINESE;
                String title = CursorColumns.stringResource(R.string.translate_title, composer);
                TextSource spoken = new TextSource(task.getRequestId(), title, new TextPair(toChinese ? translated : source.getContent(), toChinese ? source.getContent() : translated), null, PlaybackSource.TRANSLATION);
                UnaryCallback onPlay = language -> {
                    playback.startPlayback(spoken, (TextLanguage) language);
                    return am7.a;
                };
                Action onRetry = new Action() {
                    @Override
                    public Object invoke() {
                        return onPlay.invoke(((PlaybackState.Failed) playback.getState().getValue()).request.language);
                    }
                };
                new TranslationScreenLambda(title, (PlaybackState) speech, true, spoken, null, onPlay, onRetry).invoke(ModifierFactory.SCOPE, composer, 1);
            }
        } else if (state instanceof TaskFailedState || state instanceof TaskEndedState) {
            String code = state instanceof TaskFailedState ? ((TaskFailedState) state).getCode() : "session_expired";
            composer.showText(CursorColumns.stringResource(failureText(code), composer), "translation_error");
        }
        composer.startButton("translation_history", onHistory, true);
        composer.showText(CursorColumns.stringResource(R.string.history_title, composer));
        composer.endButton();
        composer.end(false);
    }

    /**
     * A failure's text by its code, as the legal and voice pages' reasons: the consent, the connection, the session and the
     * quota in words; any other code the page's general failure.
     */
    static int failureText(String code) {
        switch (code) {
            case "cloud_processing_consent_required":
            case "consent_policy_outdated":
                return R.string.translate_error_consent_required;
            case "offline":
                return R.string.auth_message_offline;
            case "session_expired":
            case "auth_required":
                return R.string.auth_message_session_expired;
            case "trial_unavailable":
            case "trials_paused":
            case "paid_quota_unavailable":
                return R.string.translate_error_quota;
            default:
                return R.string.translate_failed;
        }
    }

    /** The input becomes the text, unless a request is being sent or followed; a text whose script shows its direction selects it. */
    static void setText(TranslationController controller, String text) {
        if (controller.isInFlight()) {
            return;
        }
        SourceState source = controller.getTranslationState();
        controller.setTranslationState(new SourceState(text, source.getApp(), source.getEntryType()));
        TranslationDirection direction = TranslationUtils.detectDirection(text);
        if (direction != null) {
            controller.selectSource(direction);
        } else {
            controller.getStateFlow().m(null, new SourceIdle(controller.getTranslationState()));
        }
    }

    /** A FLAC frame header at the reader's position that matches the stream (Media3's frame header check; FlacFrameHeaders). */
    public static boolean checkHeader(ByteBufferReader header, FlacStreamInfo streamInfo, int syncMarker, SampleNumberHolder holder) {
        return FlacFrameHeaders.check(header, streamInfo, syncMarker, holder);
    }

    /**
     * Compose graphics' Color(v0, v1, v2, alpha, colorSpace) under this holder: the components as half floats (high 48
     * bits), the alpha in 10 bits (0 to 1) and the space's id (low 6 bits).
     */
    /** A settings store's screen, as SwitchLambda2's kind 11 renders it; no file holds its body. */
    public static void match(ConfigStore store, Composer composer, int changed) {
        throw new IllegalStateException("SwitchLambda2 kind 11 is not in the build");
    }

    public static long match(float v0, float v1, float v2, float alpha, ColorSpaceBase colorSpace) {
        long a = (long) (Math.max(0.0f, Math.min(alpha, 1.0f)) * 1023.0f + 0.5f);
        return ((android.util.Half.toHalf(v0) & 0xFFFFL) << 48) | ((android.util.Half.toHalf(v1) & 0xFFFFL) << 32)
                | ((android.util.Half.toHalf(v2) & 0xFFFFL) << 16) | ((a & 0x3FFL) << 6) | (colorSpace.id & 0x3FL);
    }

    /** AppScreenContent's dictionary detail back button label. */
    public static final m01 dictionaryBackContent = ScreenLabels.back;

    /** Whether a scroll delta is too small to scroll by (Compose foundation's check, under half a pixel). */
    public static boolean isNearZero(float value) {
        return Math.abs(value) < 0.5f;
    }

    /**
     * The address that opens a wallet's app for a manual payment (ReviewSelectionAction kind 4 opens it): Alipay's
     * scan page, as the app's wallet launch opens it, and WeChat by its scheme.
     */
    public static String buildLaunchIntent(PurchaseChannel channel) {
        return channel == PurchaseChannel.ALIPAY ? "alipays://platformapi/startapp?saId=10000007" : "weixin://";
    }

    /**
     * A row of three texts that runs onClick when tapped (ScreenContentLambda2's default variant; its composable is in no
     * file, so it is drawn from its arguments).
     */
    static void renderRow(String title, String subtitle, String value, Action onClick, UiComposer composer, int changed) {
        composer.startButton(null, onClick, true);
        composer.showText(title);
        composer.showText(subtitle);
        composer.showText(value);
        composer.endButton();
    }

    /** Whether a reservation's task can be acted on (ReservationEffects' primary action): none is under way or failed. */
    public static boolean isActionable(TaskState state) {
        return !state.running && state.failure == null;
    }

    /**
     * A row of the translation's tier card (ComposeRenderLambda case 15): the tier's label and hint, tagged by its wire
     * value (the leading row, no tier: the default one); a pick while enabled hands the tier to selectTier. The row of
     * the chosen tier is marked as Radios marks a chosen option.
     */
    static void tierItem(ModelTier tier, String label, String hint, ModelTier selectedTier, boolean enabled, Callback1 selectTier,
            Composer composer, int changed) {
        String tag = "translation_tier_" + (tier == null ? "default" : tier.getWireValue());
        composer.startButton(tag, LogoutAction.action(() -> selectTier.invoke(tier)), enabled);
        composer.showText(tier == selectedTier ? "(*)" : "( )");
        composer.showText(label);
        composer.showText(hint);
        composer.endButton();
    }
}
