// Stand-in: Compose's SaveableStateHolder under its short name bf6 (the scope a text menu's host and a navigation entry's
// content get); no stand-in reads anything from it.
package unnamed;

public interface bf6 {
}
