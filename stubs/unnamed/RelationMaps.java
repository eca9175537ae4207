// Stand-in: the when-mapping of TypeRelationChecker over TypeMatch under a renamed holder: ordinal to its case
// (1 OVERRIDABLE, 2 INCOMPATIBLE, 3 CONFLICT).
package unnamed;

public final class RelationMaps {
    public static final int[] INDEX = {1, 2, 3};

    private RelationMaps() {
    }
}
