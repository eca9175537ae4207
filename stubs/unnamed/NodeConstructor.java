// Stand-in for Compose UI's ComposeUiNode.Constructor under the name NodeConstructor; UiNode.Constructor is one.
package unnamed;

public interface NodeConstructor {
}
