// Stand-in: kotlin-reflect's Java mapping under the names the callable accessibility helpers (AppUtils
// isCallableAccessible, makeCallableAccessible) call, handing on to kotlin-reflect: m a property's backing field, n a
// function's Java method; c a property's getter, d a mutable property's setter, z an accessor's property; and the
// reflected types they test for, star-projected.
package unnamed

import java.lang.reflect.Field
import java.lang.reflect.Method
import kotlin.reflect.KFunction
import kotlin.reflect.KMutableProperty
import kotlin.reflect.KProperty
import kotlin.reflect.jvm.javaField
import kotlin.reflect.jvm.javaMethod

typealias AnyProperty = KProperty<*>

typealias AnyMutableProperty = KMutableProperty<*>

typealias AnyGetter = KProperty.Getter<*>

typealias AnySetter = KMutableProperty.Setter<*>

typealias AnyFunction = KFunction<*>

object ReflectMapping {
    @JvmStatic fun m(property: KProperty<*>): Field? = property.javaField

    @JvmStatic fun n(function: KFunction<*>): Method? = function.javaMethod
}

fun KProperty<*>.c(): KProperty.Getter<*> = getter

fun KMutableProperty<*>.d(): KMutableProperty.Setter<*> = setter

fun KProperty.Accessor<*>.z(): KProperty<*> = property
