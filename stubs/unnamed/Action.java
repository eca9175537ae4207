// Stand-in: kotlin's Function0 as the renamed no-argument action (also a jh2, the same type renamed). Its implementations name their
// one body invoke, get, run, call, provide, create, check, getSelected or invokeSuspend; each
// name hands on to the next, round the ring, so a call under any name reaches the body written.
package unnamed;

public interface Action<R> extends jh2<R> {
    @Override
    default R a() {
        return invoke();
    }

    @Override
    default R invoke() {
        return get();
    }

    default R get() {
        return run();
    }

    default R run() {
        return call();
    }

    default R call() {
        return provide();
    }

    default R provide() {
        return create();
    }

    default R create() {
        return check();
    }

    default R check() {
        return getSelected();
    }

    default R getSelected() {
        return invokeSuspend();
    }

    default R invokeSuspend() {
        return invoke();
    }
}
