package unnamed;

import android.net.Uri;
import cn.brisarel.mobile.R;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.TreeSet;

/**
 * The history tab (DashboardContent's history): the search field and filter over the view model's state, its message,
 * the rows of the loaded page (a tapped row opens that entry's page, history/detail/{historyId}, through the router), a retry after a failed load, and an empty page's way to
 * the translation tab (onStart), and the next page's button while more are found. The list is searched again each
 * time the tab is shown. A query handed over by the host is searched once, then cleared. Under the list, the history
 * preference; an entry still open (left by the system's back from its page) shows here instead.
 */
public final class HistoryListScreens {
    private HistoryListScreens() {
    }

    public static void HistoryListScreen(HistorySearchViewModel viewModel, Action onStart, lh2 onOpen, lh2 onMessage, TranslationPlaybackController playback, String query, Action clearQuery, Router router, Composer composer, int changed) {
        composer.startReplaceGroup(-1052663817);
        // Each time the tab is shown its list is searched again (at once while nothing is shown): nothing else starts it.
        NodeUtils.launchEffect((kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> {
            viewModel.refresh();
            viewModel.loadPreference();
            return am7.a;
        }, composer, viewModel);
        if (query != null && !query.isEmpty()) {
            viewModel.setQuery(query);
            clearQuery.invoke();
        }
        HistoryUiState state = (HistoryUiState) ConstantFlowFactory.collectAsState(viewModel.getUiState(), composer).getValue();
        ModifierHolder confirmOff = ContentBlock.remember(composer, Boolean.FALSE);
        PlaybackState heard = playback != null ? (PlaybackState) ConstantFlowFactory.collectAsState(playback.getState(), composer).getValue() : null;
        // An entry stays open until closed, but not past the end of its session.
        if (state.detail != null && state.results != ResultsUnauthorized.INSTANCE) {
            detail(viewModel, state, playback, heard, onOpen, composer);
            composer.end(false);
            return;
        }
        composer.showText(CursorColumns.stringResource(R.string.history_title, composer), "history_title");
        UnaryCallback onQuery = value -> {
            viewModel.setQuery((String) value);
            return am7.a;
        };
        UnaryCallback onCategory = value -> {
            viewModel.setCategory((HistoryCategory) value);
            return am7.a;
        };
        Store scope = new Store() {
        };
        new HistorySearchContent(state, onQuery, 0).invoke(scope, composer, 1);
        new HistorySearchContent(state, onCategory, 1).invoke(scope, composer, 1);
        if (state.message != null) {
            composer.showText(CursorColumns.stringResource(state.message.resourceId, state.message.arguments.toArray(), composer), "history_message");
        }
        HistoryResults results = state.results;
        if (results instanceof ResultsError) {
            Action retry = new Action() {
                @Override
                public Object invoke() {
                    viewModel.refresh();
                    return am7.a;
                }
            };
            composer.startButton("history_retry", retry, true);
            composer.showText(CursorColumns.stringResource(R.string.history_retry, composer));
            composer.endButton();
        } else if (results == ResultsUnauthorized.INSTANCE) {
            // Signed out (or the session ended): the history is the account's.
            composer.showText(CursorColumns.stringResource(R.string.history_login_title, composer), "history_login_title");
            composer.showText(CursorColumns.stringResource(R.string.history_login_message, composer));
        } else if (results instanceof ResultsEmpty) {
            // The view model's empty page (no records) has the same way to the translation tab.
            composer.startButton("history_start", onStart, true);
            composer.showImage("history_start_icon", NavIcon.TabTranslate.name());
            composer.endButton();
        } else if (results instanceof ResultsContent) {
            List<HistoryRecord> items = ((ResultsContent) results).items;
            if (items.isEmpty()) {
                composer.startButton("history_start", onStart, true);
                composer.showImage("history_start_icon", NavIcon.TabTranslate.name());
                composer.endButton();
            }
            for (HistoryRecord record : items) {
                Action open = new Action() {
                    @Override
                    public Object invoke() {
                        // NavigationAction kind 1's navigation (that file is still out of the build): the id encoded as one path segment.
                        router.navigate("history/detail/" + Uri.encode(record.getId()), new HistoryDetailRoute(21));
                        return am7.a;
                    }
                };
                composer.startButton("history_item_" + record.getId(), open, true);
                composer.showText(record.getSummary());
                composer.showText(record.getPreview());
                composer.endButton();
            }
            // The next page while fewer entries are held than the total.
            if (items.size() < ((ResultsContent) results).total) {
                button("history_load_more", CursorColumns.stringResource(R.string.history_load_more, composer), viewModel::loadMore, composer);
            }
        }
        if (state.results != ResultsUnauthorized.INSTANCE) {
            preference(viewModel, state.preference, confirmOff, composer);
        }
        composer.end(false);
    }

    /**
     * The history preference: whether new translations are kept (turning it off asks first), and for how many days (the
     * allowed options).
     */
    private static void preference(HistorySearchViewModel viewModel, HistoryPreference preference, ModifierHolder confirmOff, Composer composer) {
        if (preference == null || !preference.getAvailable()) {
            return;
        }
        composer.showText(CursorColumns.stringResource(R.string.history_settings, composer), "history_settings");
        if (preference.getSaveHistory() && (Boolean) confirmOff.getValue()) {
            composer.showText(CursorColumns.stringResource(R.string.history_disable_title, composer), "history_disable_title");
            composer.showText(CursorColumns.stringResource(R.string.history_disable_message, composer));
            button("history_disable_confirm", CursorColumns.stringResource(R.string.history_disable_confirm, composer), () -> {
                confirmOff.setValue(Boolean.FALSE);
                viewModel.updatePreference(false, preference.getRetentionDays());
            }, composer);
            button("history_disable_cancel", CursorColumns.stringResource(R.string.history_delete_cancel, composer), () -> confirmOff.setValue(Boolean.FALSE), composer);
        } else {
            button("history_save", (preference.getSaveHistory() ? "* " : "") + CursorColumns.stringResource(R.string.history_save, composer),
                    () -> {
                        if (preference.getSaveHistory()) {
                            confirmOff.setValue(Boolean.TRUE);
                        } else {
                            viewModel.updatePreference(true, preference.getRetentionDays());
                        }
                    }, composer);
        }
        for (int days : new TreeSet<>(HistoryValidation.INSTANCE.getRetentionDayOptions())) {
            button("history_retention_" + days, (days == preference.getRetentionDays() ? "* " : "")
                    + CursorColumns.stringResource(R.string.history_retention_days, new Object[]{days}, composer),
                    () -> viewModel.updatePreference(preference.getSaveHistory(), days), composer);
        }
    }

    /**
     * An opened entry: back to the list, its summary and content, a translation's source handed to the translation tab
     * to translate again, the Lao speech of a translation (played through the playback controller as the entry's speech,
     * which HistorySpeechWorker then keeps going; stopped while under way), its deletion with a confirmation, and a failed load's message with a
     * retry.
     */
    private static void detail(HistorySearchViewModel viewModel, HistoryUiState state, TranslationPlaybackController playback, PlaybackState heard, lh2 onOpen,
            Composer composer) {
        button("history_detail_back", CursorColumns.stringResource(R.string.history_detail_back, composer), viewModel::closeEntry, composer);
        if (state.message != null) {
            composer.showText(CursorColumns.stringResource(state.message.resourceId, state.message.arguments.toArray(), composer), "history_message");
        }
        DetailState detail = state.detail;
        if (detail == DetailLoading.INSTANCE) {
            composer.showText(CursorColumns.stringResource(R.string.history_detail_loading, composer), "history_detail_loading");
        } else if (detail instanceof DetailLoaded) {
            HistoryRecord item = ((DetailLoaded) detail).detail.getItem();
            HistoryDetailContent content = ((DetailLoaded) detail).detail.getContent();
            composer.showText(item.getSummary(), "history_detail_summary");
            composer.showText(CREATED.format(item.getCreatedAt()), "history_detail_created");
            if (content instanceof TranslationHistoryContent) {
                TranslationHistoryContent translation = (TranslationHistoryContent) content;
                String source = translation.getSourceText() != null ? translation.getSourceText() : "";
                composer.showText(source, "history_detail_source");
                composer.showText(translation.getTranslatedText(), "history_detail_translation");
                // Its source translated again: handed to the translation tab as its draft (the host's onOpen).
                for (TranslationDirection direction : TranslationDirection.values()) {
                    if (onOpen != null && translation.getSourceText() != null && direction.getCode().equals(translation.getDirection())) {
                        button("history_detail_translate", CursorColumns.stringResource(R.string.history_translate_again, composer),
                                () -> onOpen.b(new TranslationInput(source, direction, null)), composer);
                    }
                }
                if (playback != null) {
                    boolean toChinese = TranslationDirection.LAO_TO_CHINESE.getCode().equals(translation.getDirection());
                    TextPair texts = new TextPair(toChinese ? translation.getTranslatedText() : source, toChinese ? source : translation.getTranslatedText());
                    TextSource spoken = new TextSource(item.getId(), item.getSummary(), texts, item.getId(), PlaybackSource.TRANSLATION);
                    TextRequest current = heard instanceof PlaybackState.Failed ? null : playback.currentRequest();
                    if (current != null && item.getId().equals(current.source.subtitleId)) {
                        // This entry's speech is under way: it can be stopped.
                        button("history_speak_stop", CursorColumns.stringResource(R.string.playback_action_stop, composer),
                                () -> playback.stopForSubtitle(item.getId()), composer);
                    } else {
                        button("history_speak_lao", CursorColumns.stringResource(R.string.history_entry_speak_label, composer),
                                () -> playback.startPlayback(spoken, TextLanguage.LAO), composer);
                    }
                }
            } else if (content instanceof LegalAnalysisHistoryContent) {
                // A legal analysis: its question and type, then the answer's segments in Chinese and Lao, or an old
                // entry's flat fields.
                LegalAnalysisHistoryContent legal = (LegalAnalysisHistoryContent) content;
                if (legal.getQuestion() != null) {
                    composer.showText(legal.getQuestion(), "history_detail_question");
                }
                composer.showText(legal.getQuestionType(), "history_detail_question_type");
                TaskResult result = legal.getResult();
                LegacyLegalResult legacy = legal.getLegacy();
                if (result != null) {
                    for (LegalAnswerSegment segment : result.entries) {
                        composer.showText(segment.chinese, "history_detail_answer_" + segment.id);
                        composer.showText(segment.lao, "history_detail_answer_" + segment.id + "_lo");
                    }
                } else if (legacy != null) {
                    String[] fields = {legacy.getQuestionSummary(), legacy.getConclusion(), legacy.getFinalAnswer(), legacy.getWarning()};
                    for (String field : fields) {
                        if (field != null) {
                            composer.showText(field, "history_detail_legacy");
                        }
                    }
                }
            } else {
                composer.showText(item.getPreview(), "history_detail_preview");
            }
            if (item.getId().equals(state.pendingDelete)) {
                composer.showText(CursorColumns.stringResource(R.string.history_delete_title, composer), "history_delete_title");
                composer.showText(CursorColumns.stringResource(R.string.history_delete_message, composer));
                button("history_delete_confirm", CursorColumns.stringResource(R.string.history_delete_confirm, composer), viewModel::confirmDelete, composer);
                button("history_delete_cancel", CursorColumns.stringResource(R.string.history_delete_cancel, composer), viewModel::cancelDelete, composer);
            } else {
                button("history_detail_delete", CursorColumns.stringResource(R.string.history_delete_confirm, composer), () -> viewModel.requestDelete(item.getId()), composer);
            }
        } else {
            composer.showText(CursorColumns.stringResource(detail == DetailSessionExpired.INSTANCE ? R.string.history_detail_login_message
                    : R.string.history_detail_error_title, composer), "history_detail_error");
            button("history_detail_retry", CursorColumns.stringResource(R.string.history_retry, composer), viewModel::retryDetail, composer);
        }
    }

    /** The entry's time as the history shows times (HistoryDialogs' pattern), in the device's zone. */
    private static final DateTimeFormatter CREATED = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").withZone(ZoneId.systemDefault());

    private static void button(String tag, String label, Runnable onClick, Composer composer) {
        composer.startButton(tag, new Action() {
            @Override
            public Object invoke() {
                onClick.run();
                return am7.a;
            }
        }, true);
        composer.showText(label);
        composer.endButton();
    }
}
