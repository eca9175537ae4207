// Stand-in: Kotlin's ReadOnlyProperty (a property delegate that can be read), under a renamed name; its users call no member of it.
package unnamed;

public interface ReadableProperty {
}
