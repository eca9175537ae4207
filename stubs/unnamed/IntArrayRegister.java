// Stand-in: Compose animation's ExitTransition under the name IntArrayRegister (the exit transition LambdaContent hands
// on); no member is called and nothing is animated.
package unnamed;

public class IntArrayRegister {
}
