// Stand-in for the Compose runtime's rememberComposableLambda: one composable lambda per call site, kept across
// recompositions, its body replaced by the newest one.
package unnamed;

/**
 * Each name reuses the slot's remembered lambda and swaps in the new block, without invalidating
 * its readers as Compose's update does when the block changes.
 */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableContent2 rememberLambda(int key, Object block, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.EMPTY) {
            ComposableContent2 lambda = new ComposableContent2(block, true, key);
            composer.updateRememberedValue(lambda);
            return lambda;
        }
        ComposableContent2 lambda = (ComposableContent2) remembered;
        lambda.block = block;
        return lambda;
    }

    public static ComposableContent2 rememberComposableLambda(int key, Object block, Composer composer) {
        return rememberLambda(key, block, composer);
    }

    public static ComposableContent2 remember(int key, Object block, Composer composer) {
        return rememberLambda(key, block, composer);
    }

    public static ComposableContent2 rememberComposable(int key, Object block, Composer composer) {
        return rememberLambda(key, block, composer);
    }

    public static ComposableContent2 composableLambda(int key, Object block, Composer composer) {
        return rememberLambda(key, block, composer);
    }
}
