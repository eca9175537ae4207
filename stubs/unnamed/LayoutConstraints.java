// Stand-in: Compose UI's Constraints (a layout's minimum and maximum sizes, boxed) under a renamed name; its users call no member of it.
package unnamed;

public interface LayoutConstraints {
}
