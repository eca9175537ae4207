package unnamed;

/** The state of the screen a SelectionController selects in (a SelectionScreenState, or null before it shows). */
public final class SelectionScreen {
    public final MutableState2 flow = new MutableState2(null);
}
