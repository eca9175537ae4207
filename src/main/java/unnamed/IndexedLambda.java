package unnamed;

import cn.brisarel.mobile.R;
import cn.brisarel.mobile.core.model.UserTaskKind;

/**
 * The home column's small composable bodies, picked by kind, each called with its receiver scope,
 * the composer and the changed flags: 0 the retry button's label, 1 the refresh button's label,
 * 2 a feature button's label (its task kind's, DashboardSections.kindLabel),
 * 3 the header's action (a button that calls the captured action; nothing in the calls says what
 * value it hands on, so it hands on none).
 */
public final class IndexedLambda implements Context2 {
    public final int kind;
    public final Object capture;

    public IndexedLambda(int kind, Object capture) {
        this.kind = kind;
        this.capture = capture;
    }

    @Override
    public final Object invoke(Object scope, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int flags = (Integer) obj3;
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            switch (this.kind) {
                case 0:
                    TextViews.text(CursorColumns.stringResource(R.string.home_retry, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer, 0, 0, 131070);
                    break;
                case 1:
                    TextViews.text(CursorColumns.stringResource(R.string.home_refresh, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer, 0, 0, 131070);
                    break;
                case 2:
                    TextViews.text(CursorColumns.stringResource(DashboardSections.kindLabel((UserTaskKind) this.capture), composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer, 0, 0, 131070);
                    break;
                default:
                    ActionSource action = (ActionSource) this.capture;
                    UiComposables.showTextCard((kotlin.jvm.functions.Function0<Object>) () -> action.invoke(null), CameraComposeUtils.withTag(NoOpModifier.INSTANCE, "home_header_action"), false,
                            null, null, null, null, composer, 0, 508);
                    break;
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
