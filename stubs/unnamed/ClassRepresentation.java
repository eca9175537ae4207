// Stand-in: Kotlin's ValueClassRepresentation (how a value class is laid out) under its renamed name.
package unnamed;

public abstract class ClassRepresentation {
}
