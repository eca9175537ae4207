// Stand-in: a renamed lambda class of Compose's: the text context menu's content in its controller (kind 4,
// ComposeContentLambda kind 2) and a navigation entry's restart (kind 10, ProfileHelpers.ProvideViewModel). Its bodies
// are in no file: run, it throws.
package unnamed;

public final class vk3 implements zh2 {
    public final Object first;
    public final Object second;
    public final int kind;

    public vk3(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public vk3(Object first, Object second, int changed, int kind) {
        this(kind, first, second);
    }

    @Override
    public Object u(Object composer, Object changed) {
        throw new IllegalStateException("vk3 kind " + kind + " is not in the build");
    }
}
