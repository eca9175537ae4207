// Stand-in: kotlin's ReflectionFactory (what kotlin.jvm.internal.Reflection hands on to) under its renamed name:
// renderLambda hands on to kotlin's renderLambdaToString; getKClass, getOrCreateKotlinClass and classOf give a KClass over
// the Java class; propertyOf is property1: the property reference itself.
package unnamed;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

public class d66 {
    public String renderLambda(FunctionBase lambda) {
        return Reflection.renderLambdaToString(lambda);
    }

    public KClassRef getKClass(Class cls) {
        return new KClassRef(cls);
    }

    public KClassRef getOrCreateKotlinClass(Class cls) {
        return new KClassRef(cls);
    }

    public KClassRef classOf(Class cls) {
        return getOrCreateKotlinClass(cls);
    }

    /** getOrCreateKotlinClass under its short name. */
    public KClassRef b(Class cls) {
        return getOrCreateKotlinClass(cls);
    }

    public ReflectedProperty propertyOf(PropertyRef property) {
        return property;
    }
}
