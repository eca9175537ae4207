// Stand-in: kotlin-reflect's ReflectJavaElement (the base of its Java model's elements), under its short name.
package unnamed;

public abstract class i56 {
}
