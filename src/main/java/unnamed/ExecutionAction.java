/*
 * A two-argument callback that renders through ExecutionRunner.render with the values captured at
 * construction and the Composer passed as its first argument. The second argument is cast to
 * Integer and not otherwise used.
 */
package unnamed;

import kotlin.Unit;

public final class ExecutionAction implements SuspendFunction2 {
    public final Painter database;
    public final String name;
    public final TextResource options;
    public final long delay;
    public final int flags;

    public ExecutionAction(Painter dbRef, String taskName, TextResource opts, long timeout, int flagBits) {
        this.database = dbRef;
        this.name = taskName;
        this.options = opts;
        this.delay = timeout;
        this.flags = flagBits;
    }

    @Override
    public final Object invoke(Object ctxObj, Object slotNumber) {
        Composer c = (Composer) ctxObj;
        ((Integer) slotNumber).getClass();
        // Bit 1 is forced on before updateChangedFlags transforms the stored flags.
        int flags = CursorColumns.updateChangedFlags(this.flags | 1);
        ExecutionRunner.render(this.database, this.name, this.options, this.delay, c, flags);
        return Unit.INSTANCE;
    }
}
