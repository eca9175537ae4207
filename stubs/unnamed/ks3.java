// Stand-in: the text context menu's state under its short name ks3 (what the menu is shown for); the stand-in composer
// shows no menu, so it holds nothing.
package unnamed;

public final class ks3 {
}
