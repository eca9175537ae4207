/*
 * Holds the arguments for one of two composable calls and replays them when invoked with a
 * composer. The constructor used sets switchId, which decides whether invoke calls
 * ComposeUtils.render or RecordMapper.bind and how the untyped first, second and third fields are
 * cast back.
 */
package unnamed;

public final class LambdaContent extends vi2 implements SuspendFunction2 {
    /**
     * 0 from the constructor taking an Interpolator2, 1 from the one taking UnitRestrictions.
     */
    public final int switchId;
    public final ContentKind state;
    public final Callback content;
    public final TextResource scope;
    /**
     * Typed per constructor; invoke's casts rely on the branch matching the constructor that
     * stored them.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final ComposableContent2 modifier;
    /**
     * Or-ed with 1 before updateChangedFlags on each call, so 0 becomes 1.
     */
    public final int flags;

    public LambdaContent(ContentKind route, Callback navBackStackEntry, TextResource savedState, UnitRestrictions restrictions, IntArrayRegister register, SuspendFunction2 callback, ComposableContent2 content2, int dirty) {
        super(2);
        this.switchId = 1;
        this.state = route;
        this.content = navBackStackEntry;
        this.scope = savedState;
        this.first = restrictions;
        this.second = register;
        this.third = callback;
        this.modifier = content2;
        this.flags = dirty;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int id = switchId;
        UnitValue result = UnitValue.INSTANCE;
        switch (id) {
            case 0: {
                UiComposer c = (UiComposer) p1;
                ((Number) p2).intValue();
                Interpolator2 interpolator = (Interpolator2) third;
                Callback firstCallback = (Callback) first;
                Callback secondCallback = (Callback) second;
                int flags2 = CursorColumns.updateChangedFlags(flags | 1);
                ComposeUtils.render(state, scope, content, interpolator, firstCallback, secondCallback, modifier, c, flags2);
                return result;
            }
            default: {
                UiComposer c = (UiComposer) p1;
                ((Number) p2).intValue();
                UnitRestrictions restrictions = (UnitRestrictions) first;
                IntArrayRegister register = (IntArrayRegister) second;
                SuspendFunction2 callback = (SuspendFunction2) third;
                int flags2 = CursorColumns.updateChangedFlags(flags | 1);
                RecordMapper.bind(state, content, scope, restrictions, register, callback, modifier, c, flags2);
                return result;
            }
        }
    }

    /**
     * The second and third parameters land in scope and content, crossed relative to the other
     * constructor; render receives them in scope-then-content order while bind receives
     * content-then-scope.
     */
    public LambdaContent(ContentKind route, TextResource provider, Callback savedState, Interpolator2 interpolator, Callback firstCallback, Callback secondCallback, ComposableContent2 content2, int deps) {
        super(2);
        this.switchId = 0;
        this.state = route;
        this.scope = provider;
        this.content = savedState;
        this.third = interpolator;
        this.first = firstCallback;
        this.second = secondCallback;
        this.modifier = content2;
        this.flags = deps;
    }
}
