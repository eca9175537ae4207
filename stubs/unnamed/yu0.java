// Stand-in: kotlin.jvm.internal.ClassReference under its short name yu0 (what a KClass is on the JVM): a() its Java class.
package unnamed;

public interface yu0 {
    Class<?> a();
}
