package unnamed;

import android.net.Uri;
import cn.brisarel.mobile.R;
import java.util.List;
import java.util.TreeSet;

/**
 * The history tab (DashboardContent's history): the search field and filter over the view model's state, its message,
 * the rows of the loaded page (a tapped row opens that entry's page, history/detail/{historyId}, through the router), a retry after a failed load, and an empty page's way to
 * the translation tab (onStart), and the next page's button while more are found. The list is searched again each
 * time the tab is shown. A query handed over by the host is searched once, then cleared. Under the list, the history
 * preference. The translate-again callback (onOpen) and the player are the entry page's (ContentBlock kind 18) now.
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
