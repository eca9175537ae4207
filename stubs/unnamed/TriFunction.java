// Stand-in: kotlin's Function3 as a composable body (scope, composer, changed flags) under the name TriFunction.
package unnamed;

public interface TriFunction extends ComposableFunction {
}
