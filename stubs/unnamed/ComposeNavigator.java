// Stand-in: navigation-compose's ComposeNavigator as NavHost's transitions read it: whether the back stack is being
// popped (visibleState, its isPop state). NavHosts runs no transitions, so nothing pops through it.
package unnamed;

public final class ComposeNavigator {
    public final ModifierHolder visibleState = new ModifierHolder(Boolean.FALSE);
}
