package unnamed;

/**
 * A screen's value callback over one of the tab host's remembered states (DashboardContent's modifier holder): the
 * value the screen hands on becomes the state's value. Kinds 13-18 are the tabs that take one (learning, history,
 * profile, login, translation without and with recording); 26 and 27 the notification settings' draft preferences and
 * reminder time (ComposeRenderLambda case 11).
 */
public final class UnitCallback implements Callback1 {
    public final ModifierHolder state;
    public final int kind;

    public UnitCallback(ModifierHolder state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object b(Object obj) {
        this.state.setValue(obj);
        return am7.a;
    }
}
