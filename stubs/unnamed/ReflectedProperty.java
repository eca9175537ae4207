// Stand-in: Kotlin's KProperty1 under a renamed name, as a lazy value's delegated property is named by it; its users
// call no member of it.
package unnamed;

public interface ReflectedProperty {
}
