// Stand-in: Compose text's TextInclusionStrategy.ContainsCenter under ob4.F0 (an l96).
package unnamed;

public final class ob4 {
    public static final l96 F0 = new l96();

    private ob4() {
    }
}
