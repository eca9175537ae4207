// Stand-in: Compose UI's PointerEvent under its short name kq5; r27.a is the empty one a pointer input node starts with.
package unnamed;

public final class kq5 {
}
