package unnamed;

/**
 * What a focus box shows below its content (ScreenContentLambda2 variant 8), given the box's action (ValueLambda kind
 * 21); its caller hands it in.
 */
public interface ScaffoldContent {
    void render(Action action, UiComposer composer, int changed);
}
