/*
 * Connects hv1 callbacks to a shared yi4 state. Drag blocks run through the bb held in state.Z
 * with ix4.UserInput, while start and stop events launch undispatched coroutines in the F0 scope.
 * Drag and stop need t0 to be set, and start and stop also need q0 to be true.
 */
package unnamed;

public final class InputHandler extends hv1 {
    public yi4 state;
    public boolean isEnabled;
    public bi2 pressedState;
    public bi2 releasedState;

    @Override // unnamed.hv1
    public final Object Y0(gv1 block, gv1 continuation) {
        qe5 target = this.t0;
        am7 unit = am7.a;
        if (target == null) {
            return unit;
        }
        yi4 currentState = this.state;
        jc dragBlock = new jc(block, this, target, null, 10);
        bb mutex = (bb) currentState.Z;
        // COROUTINE_SUSPENDED is passed through so the caller suspends; any other result is
        // replaced by am7.a.
        Object result = mutex.a(ix4.UserInput, new za(currentState, dragBlock, null), continuation);
        return result == e91.COROUTINE_SUSPENDED ? result : unit;
    }

    @Override // unnamed.hv1
    public final void d1(long position) {
        // Skipped when f93.k reports pressedState matches qv1.a, so that value turns start events
        // off.
        if (this.q0 && !f93.k(this.pressedState, qv1.a)) {
            d91 scope = F0();
            p10 startBlock = new p10(this, position, null, 2);
            td4.z(scope, null, g91.UNDISPATCHED, startBlock, 1);
        }
    }

    @Override // unnamed.hv1
    public final void e1(pu1 velocity) {
        // Same gate for release, checked against qv1.b, and it also returns early when t0 is null.
        if (this.q0 && !f93.k(this.releasedState, qv1.b)) {
            qe5 target = this.t0;
            if (target == null) {
                return;
            }
            d91 scope = F0();
            jc stopBlock = new jc(this, velocity, target, null, 11);
            td4.z(scope, null, g91.UNDISPATCHED, stopBlock, 1);
        }
    }

    @Override // unnamed.hv1
    public final boolean j1() {
        return this.isEnabled;
    }

    public InputHandler(lh2 predicate, boolean enabled, cw4 source, qe5 target) {
        super(predicate, enabled, source, target);
    }
}
