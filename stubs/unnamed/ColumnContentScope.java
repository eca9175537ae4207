// Stand-in: Compose foundation's ColumnScope under the name ColumnContentScope (a column's content receiver); no member is called.
package unnamed;

public interface ColumnContentScope {
    ColumnContentScope INSTANCE = new ColumnContentScope() {
    };
}
