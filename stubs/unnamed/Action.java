// Stand-in: kotlin's Function0 as the renamed no-argument action (also a jh2, the same type renamed). Its implementations name their
// one body invoke, get, run, call, provide, create, check, getSelected or invokeSuspend; each
// name hands on to the next, round the ring, so a call under any name reaches the body written (getOrThrow too).
package unnamed;

public interface Action extends jh2 {
    @Override
    default Object a() {
        return invoke();
    }

    @Override
    default Object invoke() {
        return get();
    }

    default Object get() {
        return run();
    }

    default Object run() {
        return call();
    }

    default Object call() {
        return provide();
    }

    default Object provide() {
        return create();
    }

    default Object create() {
        return check();
    }

    default Object check() {
        return getSelected();
    }

    default Object getSelected() {
        return invokeSuspend();
    }

    default Object invokeSuspend() {
        return invoke();
    }

    /** A guard's check as ActionDispatcher kind 4 asks it: the body, outside the ring. */
    default Object getOrThrow() {
        return invoke();
    }
}
