package unnamed;

/**
 * A renamed lambda class of the image translation screen (SharedUtils.renderImageTranslation): kind 2 takes the media
 * picker's result (a picked image's uri, or null when none was picked) into the picked image's state; kind 3 takes the
 * chosen input mode into the mode's state. The content and document pickers' results are ActivityResultHandler's.
 */
public final class a03 implements lh2 {
    public final Object controller;
    public final cx4 state;
    public final int kind;

    public a03(Object controller, cx4 state, int kind) {
        this.controller = controller;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object b(Object value) {
        if (kind == 3 || value != null) {
            state.setValue(value);
        }
        return am7.a;
    }
}
