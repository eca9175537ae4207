package unnamed;

import cn.brisarel.mobile.R;
import kotlin.jvm.functions.Function2;

/**
 * The signed-in profile's update panel (DashboardContent, kind 2), over the update repository: while the update
 * policy in force refuses new work (this build is below its minimum supported version), it says the app must be
 * updated; otherwise it shows nothing.
 */
public final class UpdateRequiredPanel implements Function2<Object, Object, Object> {
    public final ProfileRepository repository;
    public final int kind;

    public UpdateRequiredPanel(ProfileRepository repository, int kind, byte unused) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        if (!composer.O(changed & 1, (changed & 3) != 2)) {
            composer.R();
            return am7.a;
        }
        if (!this.repository.allowsNewWork()) {
            composer.X(1637489542);
            TextViews.text(CursorColumns.stringResource(R.string.auth_message_upgrade_required, composer),
                    CameraComposeUtils.withTag(NoOpModifier.INSTANCE, "profile_update_required"), 0L, 0L, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, composer, 0, 0, 131066);
            composer.p(false);
        } else {
            composer.X(1637489543);
            composer.p(false);
        }
        return am7.a;
    }
}
