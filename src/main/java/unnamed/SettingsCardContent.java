/*
 * Composable content for a settings card, invoked with a layout scope, the composer and change
 * flags. With no task it shows the status message, or a fallback string, as padded text. With a
 * task it remembers callbacks built from the captured store, transformer, context, export name and
 * state holders, then hands everything to ContentScreen.render. Each remembered value is recreated
 * only when its inputs change, so callbacks survive recomposition.
 */
package unnamed;

import android.content.Context;

public final class SettingsCardContent implements ComposableFunction {
    public final TaskResult task;
    public final LegalWorkbenchUiState uiState;
    public final LocalResult localResult;
    public final lh2 callbackState;
    public final Action context;
    public final ResultStore continuationLabel;
    public final Transformer transformer;
    public final Context appContext;
    public final String exportName;
    public final ComposeLambda extraContent;
    public final ModifierHolder openState;
    public final ModifierHolder loginState;
    public final ModifierHolder selectedState;
    public final String headerText;

    /**
     * The holders map by position: the first goes to loginState, the second to openState and the
     * third to selectedState, so callers must pass them in that order.
     */
    public SettingsCardContent(TaskResult taskResult, LegalWorkbenchUiState legalWorkbenchUiState, LocalResult localResult, lh2 callback, Action action, ResultStore resultStore, Transformer transformer, Context context, String exportName, ComposeLambda composeLambda, ModifierHolder modifierHolder, ModifierHolder modifierHolder2, ModifierHolder modifierHolder3, String headerText) {
        this.task = taskResult;
        this.uiState = legalWorkbenchUiState;
        this.localResult = localResult;
        this.callbackState = callback;
        this.context = action;
        this.continuationLabel = resultStore;
        this.transformer = transformer;
        this.appContext = context;
        this.exportName = exportName;
        this.extraContent = composeLambda;
        this.loginState = modifierHolder;
        this.openState = modifierHolder2;
        this.selectedState = modifierHolder3;
        this.headerText = headerText;
    }

    @Override // unnamed.ComposableFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutScope scope = (LayoutScope) obj;
        ComposeContext composer = (ComposeContext) obj2;
        int changed = (Integer) obj3;
        // When bits 1 and 2 carry no stability information for scope, the composer compares it: 4
        // means changed, 2 means unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // The body runs unless the masked flags equal 18, that is bit 16 with scope unchanged (2);
        // otherwise the group is skipped at the else branch.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            TaskResult task = this.task;
            LegalWorkbenchUiState uiState = this.uiState;
            // Without a task there is only a status line, and each branch below opens its own
            // replace group so the slot layouts of the two paths do not mix.
            if (task == null) {
                composer.startReplaceGroup(-992013014);
                TextValue2 message = uiState.status.message;
                String text;
                if (message == null) {
                    composer.startReplaceGroup(-687604554);
                    composer.endGroup(false);
                    text = null;
                } else {
                    composer.startReplaceGroup(-687604553);
                    text = ValueConverter.resolve(message, composer);
                    composer.endGroup(false);
                }
                if (text == null) {
                    // No status message falls back to a string resource, read inside its own
                    // group.
                    text = StringBuilders.groupedString(composer, -992011168, 2131690530, composer, false);
                } else {
                    composer.startReplaceGroup(-992012966);
                    composer.endGroup(false);
                }
                // The text takes the theme text colour with 20 padding inside the scope; the other
                // arguments are left at their defaults.
                TextComposables.text(text, Modifiers.padding(Modifiers.withScope(modifier, scope), 20.0F),
                        ((ColorPalette) composer.consume(ThemeLocals.colors)).textColor, 0L, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262136);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-992004473);
                SelectedItem selection = uiState.selection;
                String selectionLabel = selection != null ? selection.label : null;
                LocalResult localResult = this.localResult;
                // A local result overrides the task text, and modified can be true only when a
                // local result exists.
                String text = localResult != null ? localResult.text : task.text;
                boolean modified = localResult != null && localResult.modified;
                ResultStore resultStore = this.continuationLabel;
                boolean storeChanged = composer.changedInstance(resultStore);
                // Each rememberedValue call reads the next slot, so the order of these remember
                // blocks must stay the same across compositions.
                Object storeHandler = composer.rememberedValue();
                ModifierHolder loginState = this.loginState;
                Object empty = ComposeConstants.emptyToken;
                // The store callback is rebuilt only when a different ResultStore instance arrives
                // or the slot is still empty.
                if (storeChanged || storeHandler == empty) {
                    storeHandler = new CapturedCallback(13, resultStore, loginState);
                    composer.updateRememberedValue(storeHandler);
                }
                lh2 onStore = (lh2) storeHandler;
                Transformer transformer = this.transformer;
                boolean transformerChanged = composer.changed(transformer);
                Context appContext = this.appContext;
                boolean contextChanged = transformerChanged | composer.changedInstance(appContext);
                String exportName = this.exportName;
                // Changes are ORed together, so a new transformer, context or export name each
                // rebuild the export callback.
                boolean nameChanged = contextChanged | composer.changed(exportName);
                Object contextHandler = composer.rememberedValue();
                if (nameChanged || contextHandler == empty) {
                    contextHandler = new ResultExportCallback(transformer, appContext, exportName, loginState);
                    composer.updateRememberedValue(contextHandler);
                }
                lh2 onContext = (lh2) contextHandler;
                // The context-state callback depends only on transformer and context, so a new
                // export name alone keeps the old one.
                boolean inputsChanged = composer.changed(transformer) | composer.changedInstance(appContext);
                Object contextStateHandler = composer.rememberedValue();
                if (inputsChanged || contextStateHandler == empty) {
                    contextStateHandler = new ContextStateCallback(transformer, appContext, loginState);
                    composer.updateRememberedValue(contextStateHandler);
                }
                lh2 onContextState = (lh2) contextStateHandler;
                Object openHandler = composer.rememberedValue();
                // Open and select handlers have no inputs; they are built on first composition and
                // keep the holders captured then.
                if (openHandler == empty) {
                    openHandler = new StateAction(openState, 1);
                    composer.updateRememberedValue(openHandler);
                }
                Action onOpen = (Action) openHandler;
                Object selectHandler = composer.rememberedValue();
                if (selectHandler == empty) {
                    selectHandler = new SelectedStateUpdate(selectedState, 23);
                    composer.updateRememberedValue(selectHandler);
                }
                lh2 onSelect = (lh2) selectHandler;
                ComposeLambda extraContent = this.extraContent;
                ComposableContent2 extra;
                // With no extra content, extra stays null and an empty group keeps the slot layout
                // stable.
                if (extraContent == null) {
                    composer.startReplaceGroup(-686344962);
                    composer.endGroup(false);
                    extra = null;
                } else {
                    composer.startReplaceGroup(-686344961);
                    extra = na0.W(-463604402, new ResultExtraContent(extraContent, headerText, task, 16), composer);
                    composer.endGroup(false);
                }
                // The status content is always built and passed, whichever branch produced extra.
                ComposableContent2 content = na0.W(1438203908, new UiStateContent(1, uiState), composer);
                UiModifier scopedModifier = Modifiers.withScope(modifier, scope);
                ContentScreen.render(task, selectionLabel, ContentAlignment.LIVE, text, modified, callbackState, context,
                        onStore, onContext, onContextState, onOpen, onSelect, extra, content, scopedModifier,
                        composer, 384, 3126, 0);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Both the skip path and the render path return the same unit value.
        return am7.a;
    }
}
