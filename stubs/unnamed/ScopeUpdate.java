// Stand-in: the Compose runtime's restart scope (ScopeUpdateScope) under the name ScopeUpdate: the block that runs a
// composable again with its arguments. The stand-in composer returns none (the whole content recomposes).
package unnamed;

public class ScopeUpdate {
    public Object block;
    /** The composable's arguments, where a file makes the block itself under this name (HelpScreens). */
    public Object[] arguments;

    public ScopeUpdate() {
    }

    public ScopeUpdate(Object... arguments) {
        this.arguments = arguments;
    }
}
