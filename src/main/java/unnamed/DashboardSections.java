package unnamed;

import cn.brisarel.mobile.core.model.UserTaskKind;

/**
 * The home column's features: one button a task kind (the kinds the dashboard reports usage and
 * tier options by), each handing its kind to the caller's action. A wide layout shows the same.
 */
public final class DashboardSections {
    private DashboardSections() {
    }

    public static void sections(boolean wideLayout, HomeState state, ActionSource onOpen, Composer composer, int changed) {
        composer.startReplaceGroup(-1480232829);
        for (UserTaskKind kind : UserTaskKind.values()) {
            UiComposables.showTextCard((kotlin.jvm.functions.Function0<Object>) () -> onOpen.invoke(kind),
                    CameraComposeUtils.withTag(NoOpModifier.INSTANCE, "home_feature_" + kind.getWireValue()), false, null, null, null,
                    new ComposableContent2(new IndexedLambda(2, kind), false, -2089633245), composer, 0, 508);
        }
        composer.end(false);
    }
}
