// Stand-in: Material's minimumInteractiveComponentSize modifier under its short name rr4 (a): the stand-in lays
// nothing out, so it adds no element.
package unnamed;

public final class rr4 {
    public static final UiModifier a = new UiModifier.Chain();

    private rr4() {
    }
}
