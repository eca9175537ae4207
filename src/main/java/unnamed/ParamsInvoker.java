/*
 * Holds every argument for one ButtonLabel.render call and replays that call whenever u is invoked
 * with a composer as p1. p2 must be a non-null Integer, checked only through getClass, and its
 * value is ignored.
 */
package unnamed;

public final class ParamsInvoker implements zh2 {
    public final String name;
    public final Modifier owner;
    public final long startTime;
    public final long endTime;
    public final Transform transform;
    public final ViewConfig vc;
    public final long duration;
    public final Range range;
    public final Spec spec;
    public final long offset;
    public final int count;
    public final boolean enabled;
    public final int width;
    public final int height;
    public final LayoutSpec layout;
    public final int paddingStart;
    public final int paddingEnd;
    public final int gravity;

    /**
     * Parameter names do not match the fields they fill, so follow the assignment order: inputId
     * becomes name, currentSession becomes width and cameraSession becomes height.
     */
    public ParamsInvoker(String inputId, Modifier config, long onUseCase, long onInput, Transform onBack, ViewConfig onPauseChanged, long onMeteredResource, Range compositeConfig, Spec useCases, long currentUseCases, int count, boolean cameraConfig, int currentSession, int cameraSession, LayoutSpec cameraUseCase, int paddingStart, int paddingEnd, int gravity) {
        name = inputId;
        owner = config;
        startTime = onUseCase;
        endTime = onInput;
        transform = onBack;
        vc = onPauseChanged;
        duration = onMeteredResource;
        range = compositeConfig;
        spec = useCases;
        offset = currentUseCases;
        this.count = count;
        enabled = cameraConfig;
        width = currentSession;
        height = cameraSession;
        layout = cameraUseCase;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.gravity = gravity;
    }

    @Override
    public final Object u(Object p1, Object p2) {
        sj2 composer = (sj2) p1;
        ((Integer) p2).getClass();
        // paddingStart has bit 0 forced on before normalization, while paddingEnd is normalized as
        // stored. The two results are passed as render's changed and changed1 arguments, and
        // gravity is passed through unchanged.
        int changed = CursorColumns.normalize(paddingStart | 1);
        int changed1 = CursorColumns.normalize(paddingEnd);
        ButtonLabel.render(name, owner, startTime, endTime, transform, vc, duration, range, spec, offset, count, enabled, width, height, layout, composer, changed, changed1, gravity);
        return am7.a;
    }
}
