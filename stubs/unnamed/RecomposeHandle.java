// Stand-in: the Compose runtime's restart scope (ScopeUpdateScope) under the name RecomposeHandle: the block that runs a
// composable again with its arguments. The stand-in composer returns none (the whole content recomposes).
package unnamed;

public class RecomposeHandle {
    public Object block;
}
