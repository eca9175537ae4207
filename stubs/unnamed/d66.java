// Stand-in: kotlin's ReflectionFactory (what kotlin.jvm.internal.Reflection hands on to) under its renamed name,
// extending the real one: renderLambda is its renderLambdaToString, getKClass a KClass over the Java class.
package unnamed;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.ReflectionFactory;

public class d66 extends ReflectionFactory {
    public String renderLambda(FunctionBase lambda) {
        return renderLambdaToString(lambda);
    }

    public KClassRef getKClass(Class cls) {
        return new KClassRef(cls);
    }
}
