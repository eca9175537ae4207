// Stand-in: kotlin-reflect's OverridingUtil.OverrideCompatibilityInfo.Result under a renamed name; depth is the code a
// when-mapping keeps it under (ordinal + 1).
package unnamed;

public enum TypeMatch {
    OVERRIDABLE, INCOMPATIBLE, CONFLICT;

    public int depth() {
        return ordinal() + 1;
    }
}
