// Stand-in: a holder BaseStep's class initializer loads first (StepTypes.INSTANCE); no member is read.
package unnamed;

public final class StepTypes {
    public static final StepTypes INSTANCE = new StepTypes();

    private StepTypes() {
    }
}
