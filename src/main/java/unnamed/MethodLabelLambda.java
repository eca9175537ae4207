package unnamed;

/**
 * A recovery channel's radio label (ComposeScreenLambda kind 25): no file holds it, so it shows the channel's name
 * through the composer.
 */
public final class MethodLabelLambda implements zh2 {
    public final int kind;
    public final RecoveryChannel method;

    public MethodLabelLambda(int kind, RecoveryChannel method) {
        this.kind = kind;
        this.method = method;
    }

    @Override
    public Object u(Object composer, Object changed) {
        ((Composer) composer).showText(method.name());
        return am7.a;
    }
}
