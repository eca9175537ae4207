// Stand-in: the Compose runtime's restart scope (RecomposeScopeImpl) under the short name p36: d is the block that runs
// the composable again with its arguments. The stand-in composer returns none (the whole content recomposes).
package unnamed;

public class p36 {
    public Object d;
}
