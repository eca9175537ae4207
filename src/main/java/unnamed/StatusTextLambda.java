/*
 * Composes a single Text for a StatusTextState, with caseId choosing what it shows: case 0 a
 * loading, count or empty message, case 1 the state's label with a trailing down-arrow, and other
 * cases one of two strings depending on enabled. Each case renders only when the composer says it
 * should and otherwise skips to the group end; p2 is the composer and p3 the change bits.
 */
package unnamed;

public final class StatusTextLambda implements ComposableFunction {
    public final int caseId;
    public final StatusTextState state;

    public StatusTextLambda(StatusTextState statusState, int contentCase) {
        this.caseId = contentCase;
        this.state = statusState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int id = caseId;
        UnitValue result = UnitValue.INSTANCE;
        StatusTextState statusState = state;
        switch (id) {
            case 0: {
                UiComposer composer = (UiComposer) p2;
                int changed = (Integer) p3;
                // The second argument is false only when bit 4 of changed is set and bit 0 clear:
                // 16 gives false, while 0 or 17 give true.
                if (composer.shouldCompose(changed & 1, (changed & 0x11) != 16)) {
                    boolean loading = statusState.loading;
                    int count = statusState.count;
                    int groupKey;
                    int resId;
                    String text;
                    // Loading wins over the count, and a count of 0 or below falls through to the
                    // third string.
                    if (loading) {
                        groupKey = -1268731446;
                        resId = 2131689760;
                        text = StringBuilders.resolveString(composer, groupKey, resId, composer, false);
                    } else if (count > 0) {
                        // This branch opens and closes its own replaceable group around the
                        // formatted string, so the start and end calls must stay paired.
                        composer.startReplaceableGroup(-1268729306);
                        text = CursorColumns.formatString(2131689620, new Object[]{count}, composer);
                        composer.endReplaceableGroup(false);
                    } else {
                        groupKey = -1268726933;
                        resId = 2131689692;
                        text = StringBuilders.resolveString(composer, groupKey, resId, composer, false);
                    }
                    TextComposables.Text(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 1: {
                UiComposer composer = (UiComposer) p2;
                int changed = (Integer) p3;
                if (composer.shouldCompose(changed & 1, (changed & 0x11) != 16)) {
                    // The resolved label is followed by two spaces and the ▾ marker.
                    TextComposables.Text(ValueConverter.resolve(statusState.label, composer) + "  ▾", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            default: {
                UiComposer composer = (UiComposer) p2;
                int changed = (Integer) p3;
                if (composer.shouldCompose(changed & 1, (changed & 0x11) != 16)) {
                    int groupKey;
                    int resId;
                    if (statusState.enabled) {
                        // Each branch pairs its own group key with its own string resource.
                        groupKey = -1074715056;
                        resId = 2131689754;
                    } else {
                        groupKey = -1074713528;
                        resId = 2131689647;
                    }
                    TextComposables.Text(StringBuilders.resolveString(composer, groupKey, resId, composer, false), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
        }
    }
}
