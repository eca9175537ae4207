// Stand-in: kotlin's Function1 under the name ActionSource, as the screens type their one-argument actions (a value
// changed, a semantics block, an error to show); AppNavGraph and DispatchingFunction are ones.
package unnamed;

public interface ActionSource extends kotlin.jvm.functions.Function1<Object, Object> {
}
