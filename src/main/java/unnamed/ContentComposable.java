/*
 * Captured call to ContentScreen.render: the constructor stores every argument, and each invoke
 * replays the call with the composer taken from the first argument. The second argument is only
 * checked to be a non-null Integer. Both stored changed masks pass through ChangedFlags.update
 * before the call, with bit 0 forced on in the first, while defaults goes through unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContentComposable implements SuspendFunction2 {
    public final TaskResult task;
    public final String text;
    public final ContentAlignment alignment;
    public final String secondaryText;
    public final boolean enabled;
    public final Function1 firstHandler;
    public final Action firstAction;
    public final Function1 secondHandler;
    public final Function1 thirdHandler;
    public final Function1 fourthHandler;
    public final Action secondAction;
    public final Function1 fifthHandler;
    public final SuspendFunction2 firstContent;
    public final SuspendFunction2 secondContent;
    public final TextResource textResource;
    /**
     * These masks are final, so repeated invokes give the same inputs to update.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public ContentComposable(TaskResult taskResult, String str, ContentAlignment contentAlignment, String str2, boolean z, Function1 handler1, Action action1, Function1 handler2, Function1 handler3, Function1 handler4, Action action2, Function1 handler5, SuspendFunction2 content1, SuspendFunction2 content2, TextResource resource, int i, int i2, int i3) {
        this.task = taskResult;
        this.text = str;
        this.alignment = contentAlignment;
        this.secondaryText = str2;
        this.enabled = z;
        this.firstHandler = handler1;
        this.firstAction = action1;
        this.secondHandler = handler2;
        this.thirdHandler = handler3;
        this.fourthHandler = handler4;
        this.secondAction = action2;
        this.fifthHandler = handler5;
        this.firstContent = content1;
        this.secondContent = content2;
        this.textResource = resource;
        this.changed = i;
        this.changed1 = i2;
        this.defaults = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR with 1 sets bit 0 whatever its stored value: a stored 4 is passed as 5, while 5 stays
        // 5; changed1 skips this step.
        int flags = ChangedFlags.update(this.changed | 1);
        int flags1 = ChangedFlags.update(this.changed1);
        ContentScreen.render(this.task, this.text, this.alignment, this.secondaryText, this.enabled, this.firstHandler, this.firstAction, this.secondHandler, this.thirdHandler, this.fourthHandler, this.secondAction, this.fifthHandler, this.firstContent, this.secondContent, this.textResource, composer, flags, flags1, this.defaults);
        return Unit.INSTANCE;
    }
}
