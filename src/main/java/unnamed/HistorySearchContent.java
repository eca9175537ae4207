/*
 * Holds two composable bodies in one class and picks one by mode. Mode 0 draws a search field
 * bound to state.query, plus a warning when the query is too long. Any other value draws an option
 * selector over the HistoryCategory entries, with state.category selected. Both bodies forward
 * user input to onAction and take the Store, the composer and the change bitmask as their three
 * arguments.
 */
package unnamed;

public final class HistorySearchContent implements ComposableFunction {
    public final int mode;
    public final HistoryUiState state;
    public final UnaryCallback onAction;

    public HistorySearchContent(HistoryUiState uiState, UnaryCallback onAction, int mode) {
        this.mode = mode;
        this.state = uiState;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Only 0 selects the search body; 1 or any other value falls through to default.
        int i = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        switch (i) {
            case 0:
                ((Store) obj).getClass();
                UiComposer composer = (UiComposer) obj2;
                int changed = (Integer) obj3;
                // The second argument is false only when bit 16 is set and bit 1 is clear: changed
                // 16 gives false, while 17 or 0 give true. When shouldExecute returns false, the
                // body is skipped through skipToGroupEnd.
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    String query = this.state.query;
                    String text = StringResources.get(2131689991, composer);
                    NoOpModifier modifier = NoOpModifier.INSTANCE;
                    UiModifier testModifier = TestTags.testTag(modifier, "history_search_input");
                    FormControls.searchField(query, this.onAction, text, testModifier, 0, composer, 3072);
                    String query2 = this.state.query;
                    // Counting code points rather than chars counts a surrogate pair once, so an
                    // emoji stored as two chars adds 1 toward the limit.
                    int codepointCount = query2.codePointCount(0, query2.length());
                    // Warns once the query is longer than 200 code points.
                    if (codepointCount > 200) {
                        // Each branch opens a replace group with its own key and closes it at
                        // once, so the group layout stays stable whether or not the warning
                        // appears.
                        composer.startReplaceGroup(1532727379);
                        String labelText = StringResources.get(2131689992, composer);
                        long labelColor = AppColors.errorColor;
                        float paddingTop = 6;
                        // Only 6 of top padding is set; the other three sides are passed 0.
                        UiModifier modifier2 = RecordMapper.padding(modifier, 0.0F, paddingTop, 0.0F, 0.0F, 13);
                        TextStyleSpec style = TextStyles.captionStyle;
                        TextViews.text(labelText, modifier2, labelColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 131064);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1532977797);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                ((Store) obj).getClass();
                UiComposer composer2 = (UiComposer) obj2;
                int changed2 = (Integer) obj3;
                if (composer2.shouldExecute(changed2 & 1, (changed2 & 17) != 16)) {
                    HistoryCategory filter = this.state.category;
                    OptionLabels labels = new OptionLabels(25);
                    Object rememberedValue = composer2.rememberedValue();
                    // The decorations callback is built once, while the slot still holds the EMPTY
                    // sentinel, and is reused on later recompositions. The labels object is
                    // rebuilt on every call.
                    if (rememberedValue == RememberSentinel.EMPTY) {
                        rememberedValue = new OptionDecorations(25);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    UnaryCallback decorations = (UnaryCallback) rememberedValue;
                    FormControls.optionSelector(HistoryCategory.getEntries(), filter, this.onAction, labels, null, null, decorations, composer2, 1572864, 48);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
