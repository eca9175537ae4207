// Stand-in: the Compose runtime's composable lambda under the name ComposableLambda; m01 implements it.
package unnamed;

public interface ComposableLambda {
}
