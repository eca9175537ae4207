package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A composable's restart block, picked by kind: it runs the composable again with the arguments it was given and its
 * changed flags (bit 0 forced, as a restart does). Kind 3 is MediaUtils.ComposeLayoutDefault, 17 its
 * PhotoTextCaptureHost.
 */
public final class IndexedRestartLambda implements Function2<Object, Object, Object> {
    public final int changed;
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public IndexedRestartLambda(int changed, int kind, Object first, Object second, Object third) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        switch (this.kind) {
            case 3:
                MediaUtils.ComposeLayoutDefault((Function1) this.first, (UiModifier) this.second, (Function1) this.third,
                        (Composer) composer, this.changed | 1);
                return Unit.INSTANCE;
            case 17:
                MediaUtils.PhotoTextCaptureHost((FormStateHolder) this.first, (CaptureOptions) this.second,
                        (ComposableContent2) this.third, (Composer) composer, this.changed | 1);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("IndexedRestartLambda kind " + this.kind);
        }
    }
}
