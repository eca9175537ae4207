// Stand-in: kotlin's KDeclarationContainer (the owner a function reference names: a class) under a renamed name;
// KClassRef is one.
package unnamed;

public interface ClassRef {
}
