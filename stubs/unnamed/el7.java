// Stand-in: a renamed lambda of kotlin.reflect's type names under the short name el7: k0 is a class's component type
// (null when it is no array), the step that unwraps an array class.
package unnamed;

public final class el7 {
    public static final lh2 k0 = value -> ((Class) value).getComponentType();

    private el7() {
    }
}
