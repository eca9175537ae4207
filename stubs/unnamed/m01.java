// Stand-in for the Compose runtime's composable lambda (ComposableLambdaImpl) under its short name m01: a composable body under a group
// key, called with the composer and the changed flags, after a receiver scope where it has one (a Function3, bi2, as the real one is).
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

public class m01 implements CoroutineScope2, Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>,
        Function4<Object, Object, Object, Object, Object>, RetakeContent, di2, zh2, bi2, ComposableFunction, ComposeLambda, SuspendFunction2 {
    public final int key;
    public final boolean tracked;
    public Object block;

    public m01(Object block, boolean tracked, int key) {
        this.block = block;
        this.tracked = tracked;
        this.key = key;
    }

    private Object call(Object composer, Object... args) {
        Composer c = (Composer) composer;
        c.startReplaceGroup(key);
        Object result = Composer.invoke(block, args);
        c.endGroup(false);
        return result;
    }

    /** The body composed with the composer and its change flags (the form GuideContent calls). */
    public final Object u(Object composer, int changed) {
        return invoke(composer, changed);
    }

    /** The body after its receiver scope (the form the account security page's cards call). */
    public final Object k(Object scope, Object composer, Object changed) {
        return invoke(scope, composer, changed);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return call(composer, composer, changed);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return call(composer, scope, composer, changed);
    }

    @Override
    public Object invoke(Object first, Object second, Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startReplaceGroup(key);
        Object result = ((Function4<Object, Object, Object, Object, ?>) block).invoke(first, second, composer, changed);
        c.endGroup(false);
        return result;
    }

    /** The body after three parameters (the OCR screens' retake overlay, RetakeContent). */
    @Override
    public Object invoke(Object first, Object second, Object third, Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startReplaceGroup(key);
        Object result = ((Function5<Object, Object, Object, Object, Object, ?>) block).invoke(first, second, third, composer, changed);
        c.endGroup(false);
        return result;
    }
}
