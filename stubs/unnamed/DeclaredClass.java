// Stand-in: kotlin-reflect's JavaMethodDescriptor under a renamed name (a function declared in Java source).
package unnamed;

public abstract class DeclaredClass extends ClassLike {
}
