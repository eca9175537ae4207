package unnamed;

/**
 * Resets one of the tab host's remembered states (DashboardContent): kind 14 clears the history query, 16 the
 * translation text, and 15 turns the enabled flag off (the profile's dismiss; ScreenCallback turns it on); 0 flips an
 * expandable section's expanded flag (ComposeRenderLambda case 1).
 */
public final class StateSetter implements Action {
    public final ModifierHolder state;
    public final int kind;

    public StateSetter(ModifierHolder state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue(!(Boolean) this.state.getValue());
                break;
            case 15:
                this.state.setValue(Boolean.FALSE);
                break;
            default:
                this.state.setValue("");
                break;
        }
        return am7.a;
    }
}
