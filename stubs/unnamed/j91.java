// Stand-in: Kotlin's KotlinReflectionNotSupportedError under its renamed name (the real error).
package unnamed;

public class j91 extends kotlin.jvm.KotlinReflectionNotSupportedError {
}
