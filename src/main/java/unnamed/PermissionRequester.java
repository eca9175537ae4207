package unnamed;

import android.content.Context;

/**
 * The notification prompt's enable action (ComposeRenderLambda case 5, kind 19): ActionLambda kind 19's request,
 * shown only while notifications aren't allowed, so with permission not granted; the holder the card hands on is read
 * as the refusal already given (then the app's notification settings open).
 */
public final class PermissionRequester implements Action {
    private final ActionLambda request;

    public PermissionRequester(ActivityHost permissionLauncher, Context context, ModifierHolder denied, int kind) {
        this.request = new ActionLambda(permissionLauncher, context, new ModifierHolder(Boolean.FALSE), denied, kind);
    }

    @Override
    public Object invoke() {
        return request.invoke();
    }
}
