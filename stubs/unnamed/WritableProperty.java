// Stand-in: Kotlin's ReadWriteProperty (a property delegate that can be written), under a renamed name; its users call no member of it.
package unnamed;

public interface WritableProperty {
}
