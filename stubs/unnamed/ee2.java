// Stand-in: the text context menu's popup position provider under its short name ee2 (placed by its controller); the
// stand-in composer places nothing.
package unnamed;

public final class ee2 {
    public final cs3 controller;

    public ee2(cs3 controller) {
        this.controller = controller;
    }
}
