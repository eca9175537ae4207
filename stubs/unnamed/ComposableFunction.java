// Stand-in for a composable lambda with a receiver scope (kotlin Function3 of scope, composer, changed flags). Its
// implementations name their one body invoke, apply or render; each name hands on to the next, round the ring, so a
// call under any name reaches the body written.
package unnamed;

import kotlin.jvm.functions.Function3;

public interface ComposableFunction extends Function3<Object, Object, Object, Object> {
    @Override
    default Object invoke(Object scope, Object composer, Object changed) {
        return apply(scope, composer, changed);
    }

    default Object apply(Object scope, Object composer, Object changed) {
        return render(scope, composer, changed);
    }

    default Object render(Object scope, Object composer, Object changed) {
        return invoke(scope, composer, changed);
    }

    /** The same call under the name the sign-in's submit with its quick-login opt-in uses (MultiStepAction kind 3). */
    default Object submit(Object credential, Object password, Object remember) {
        return invoke(credential, password, remember);
    }
}
