// Stand-in: kotlin's Function1 under a renamed name, as callbacks of one argument are typed.
package unnamed;

public interface UnaryCallback extends kotlin.jvm.functions.Function1<Object, Object> {
}
