// Stand-in: kotlin's KClass (the owner a function reference names) under its renamed name; KClassRef is one.
package unnamed;

public interface ReflectedClass {
}
