// Stand-in: Compose UI's Modifier under the name LayoutDecoration (a layout node's materialized modifier, which
// UiModifier is; ScreenDispatchLambda's lambdas also type their receiver so); no member is called.
package unnamed;

public interface LayoutDecoration {
}
