// Stand-in: the spaced arrangement's alignment lambda under the name SpacingRule, as qb4 (kind 7 Start, kind 9 Top).
package unnamed;

public final class SpacingRule extends qb4 {
    public SpacingRule(int kind) {
        super(kind);
    }
}
