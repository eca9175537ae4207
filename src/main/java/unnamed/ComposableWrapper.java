/*
 * Captures twelve rendering arguments at construction and replays them into WrapperRenderer.render
 * on each invoke with a composer, so the same call can be re-run later with identical inputs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ComposableWrapper implements SuspendFunction {
    public final WrapperOwner owner;
    public final Function1 config;
    public final Action stateA;
    public final Action stateB;
    public final Action stateC;
    public final int flags;
    public final Action dataA;
    public final Action dataB;
    public final TextResource scope;
    public final Action dataC;
    public final SuspendFunction content;
    /**
     * Flags forwarded on every invoke, with the low bit forced on.
     */
    public final int bitmask;

    public ComposableWrapper(WrapperOwner wrapperOwner, Function1 function1, Action action, Action action2, Action action3, int i, Action action4, Action action5, TextResource textResource, Action action6, SuspendFunction suspendFunction, int i2) {
        this.owner = wrapperOwner;
        this.config = function1;
        this.stateA = action;
        this.stateB = action2;
        this.stateC = action3;
        this.flags = i;
        this.dataA = action4;
        this.dataB = action5;
        this.scope = textResource;
        this.dataC = action6;
        this.content = suspendFunction;
        this.bitmask = i2;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // Caller flags are discarded after the Integer cast. The low bit is set before
        // changedBits, so bitmask 6 becomes 7 and 7 stays 7.
        WrapperRenderer.render(this.owner, this.config, this.stateA, this.stateB, this.stateC, this.flags, this.dataA, this.dataB, this.scope, this.dataC, this.content, composer, CursorColumns.changedBits(this.bitmask | 1));
        return Unit.INSTANCE;
    }
}
