package unnamed;

import cn.brisarel.mobile.R;
import java.util.List;

/**
 * The history tab (DashboardContent's history): the search field and filter over the view model's state, its message,
 * the rows of the loaded page (a tapped row opens that entry), a retry after a failed load, and an empty page's way to
 * the translation tab (onStart). The list is searched again each time the tab is shown. A query handed over by the host
 * is searched once, then cleared.
 */
public final class HistoryListScreens {
    private HistoryListScreens() {
    }

    public static void HistoryListScreen(HistorySearchViewModel viewModel, Action onStart, lh2 onOpen, lh2 onMessage, TranslationPlaybackController playback, String query, Action clearQuery, Composer composer, int changed) {
        composer.startReplaceGroup(-1052663817);
        // Each time the tab is shown its list is searched again (at once while nothing is shown): nothing else starts it.
        NodeUtils.launchEffect((kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> {
            viewModel.refresh();
            return am7.a;
        }, composer, viewModel);
        if (query != null && !query.isEmpty()) {
            viewModel.setQuery(query);
            clearQuery.invoke();
        }
        HistoryUiState state = (HistoryUiState) ConstantFlowFactory.collectAsState(viewModel.getUiState(), composer).getValue();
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
                        viewModel.openEntry(record.getId());
                        return am7.a;
                    }
                };
                composer.startButton("history_item_" + record.getId(), open, true);
                composer.showText(record.getSummary());
                composer.showText(record.getPreview());
                composer.endButton();
            }
        }
        composer.end(false);
    }
}
