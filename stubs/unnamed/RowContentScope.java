// Stand-in: Compose foundation's RowScope under the name RowContentScope (a row's content receiver); no member is called.
package unnamed;

public interface RowContentScope {
}
