// Stand-in: Compose foundation's BoxScope under the name BoxContentScope (a box's content receiver); no member is called.
package unnamed;

public interface BoxContentScope {
}
