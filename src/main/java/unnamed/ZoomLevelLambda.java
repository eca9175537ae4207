package unnamed;

import kotlin.jvm.functions.Function3;

/** The image viewer's reset button label (ComposeScreenLambda kind 11, kind 5): the zoom in percent. */
public final class ZoomLevelLambda implements Function3<Object, Object, Object, Object> {
    public final MutableState zoomState;
    public final int kind;

    public ZoomLevelLambda(MutableState zoomState, int kind) {
        this.zoomState = zoomState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ((Composer) composer).showText(Math.round(((ZoomState) this.zoomState.getValue()).scale * 100.0F) + "%", "image_viewer_zoom_level");
        return am7.a;
    }
}
