package unnamed;

/**
 * The legal workbench form's list content (SharedUtils.renderConsentDialog hands it to WorkbenchScaffold), over the
 * state, the field callbacks, the focus manager, the keyboard controller and the dialog state. Its body is in no file
 * and no screen composes the form: run, it throws.
 */
public final class r34 implements lh2 {
    public final Object[] captured;

    public r34(Object... captured) {
        this.captured = captured;
    }

    @Override
    public Object b(Object scope) {
        throw new IllegalStateException("r34 is not in the build");
    }
}
