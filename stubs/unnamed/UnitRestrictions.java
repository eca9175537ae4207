// Stand-in: Compose animation's EnterTransition under the name UnitRestrictions (the enter transition LambdaContent hands
// on); no member is called and nothing is animated.
package unnamed;

public class UnitRestrictions {
}
