/*
 * Builds the list rows for one reservation task from its state and content. A header row built
 * only from content always comes first. After it, each row appears only when its condition holds:
 * progress, the task entry, a notice, the details block, the primary action, retry and preview.
 * The details block is wired to the select, remove, refresh and dismiss callbacks and to the
 * dispatcher. Rows are added in the order of these calls. Most wrap their content lambda in a
 * ComposableContent2, while the progress row uses the shared ProfileHelpers item.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReservationEffects implements Function1 {
   public final TaskState state;
   public final ContentInfo content;
   /**
    * When null, neither the primary-action row nor the retry row is added.
    */
   public final Action primaryAction;
   /**
    * When true, a final preview row is added, built from the state and the navigator.
    */
   public final boolean isPreview;
   public final Action onSelect;
   public final Action onRemove;
   public final Action onRefresh;
   public final Action onDismiss;
   public final ResultStore dispatcher;
   /**
    * The retry row is added only while primaryAction is non-null as well.
    */
   public final Action onRetry;
   public final ModifierHolder navigator;

   public ReservationEffects(final TaskState state, final ContentInfo content, final Action primaryAction, final boolean isPreview, final Action onSelect, final Action onRemove, final Action onRefresh, final Action onDismiss, final ResultStore dispatcher, final Action onRetry, final ModifierHolder navigator) {
      this.state = state;
      this.content = content;
      this.primaryAction = primaryAction;
      this.isPreview = isPreview;
      this.onSelect = onSelect;
      this.onRemove = onRemove;
      this.onRefresh = onRefresh;
      this.onDismiss = onDismiss;
      this.dispatcher = dispatcher;
      this.onRetry = onRetry;
      this.navigator = navigator;
   }

   @Override
   public final Object invoke(Object scopeArg) {
      ListScope scope = (ListScope) scopeArg;
      ContentInfo content = this.content;
      LearningLambda header = new LearningLambda(0, content);
      ListScope.item(scope, null, new ComposableContent2(header, true, -2017650210), 3);
      TaskState state = this.state;
      boolean loading = state.isLoading;
      TaskInfo entry = state.entry;
      // failed suppresses the status-based progress row but not the loading one. For example,
      // loading false, failed false and entry status RUNNING show progress; failed true with
      // RUNNING does not; loading true always shows it. A null entry gives a null status, which is
      // neither of the two set members.
      boolean failed = state.hasFailed;
      // Show progress while loading, or while the entry is still reserving or running
      if (loading || !failed && CollectionUtils.contains((Iterable) Sets.setOf(new CatalogEntry[]{CatalogEntry.RESERVING, CatalogEntry.RUNNING}), entry != null ? entry.status : null)) {
         ListScope.item(scope, null, ProfileHelpers.PROGRESS_ITEM, 3);
      }

      if (entry != null) {
         SlotContentLambda entryContent = new SlotContentLambda(29, entry);
         ListScope.item(scope, null, new ComposableContent2(entryContent, true, 1098646872), 3);
      }

      TextValue2 notice = state.notice;
      if (notice != null) {
         NoticeLambda noticeContent = new NoticeLambda(notice, 6);
         ListScope.item(scope, null, new ComposableContent2(noticeContent, true, 467347095), 3);
      }

      TextValue2 details = content.details;
      if (details != null) {
         LegalComposableLambda detailsContent = new LegalComposableLambda(details, content, this.onSelect, this.onRemove, this.onRefresh, this.onDismiss, state, this.dispatcher);
         ListScope.item(scope, null, new ComposableContent2(detailsContent, true, 1668488438), 3);
      }

      Action action = this.primaryAction;
      if (action != null && ChunkMatcher.isActionable(state)) {
         ComposeScreenBlock actionContent = new ComposeScreenBlock(4, action, state);
         ListScope.item(scope, null, new ComposableContent2(actionContent, true, 740335308), 3);
      }

      // Retry also appears for a failed state that is not actionable. For example, failed with
      // isActionable false gives a retry row but no action row, and a state that is neither
      // actionable nor failed gets neither row.
      if (action != null && (ChunkMatcher.isActionable(state) || failed)) {
         AppScreenContent retryContent = new AppScreenContent(10, this.onRetry);
         ListScope.item(scope, null, new ComposableContent2(retryContent, true, 1941476651), 3);
      }

      if (this.isPreview) {
         ComposeScreenBlock previewContent = new ComposeScreenBlock(23, state, this.navigator);
         ListScope.item(scope, null, new ComposableContent2(previewContent, true, -1152349302), 3);
      }

      return Unit.INSTANCE;
   }
}
