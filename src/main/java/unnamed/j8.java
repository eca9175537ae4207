package unnamed;

/**
 * A renamed lambda class: the image translation screen's permission page request (kind 4)
 * (SharedUtils.renderImageTranslation): the CAMERA permission asked for; once refused (the permission result's flag,
 * ContinuationDispatcher kind 21) where the activity would show no rationale, the denial is shown and the picker
 * opens instead.
 */
public final class j8 implements lh2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int kind;

    public j8(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.kind = kind;
    }

    @Override
    public Object b(Object p1) {
        Object context = third;
        boolean refused = (Boolean) ((cx4) second).getValue();
        if (refused && !(context instanceof android.app.Activity
                && ((android.app.Activity) context).shouldShowRequestPermissionRationale("android.permission.CAMERA"))) {
            ((cx4) fourth).setValue(Boolean.TRUE);
            return ((jh2) fifth).a();
        }
        ((dc4) first).c0("android.permission.CAMERA");
        return am7.a;
    }
}
