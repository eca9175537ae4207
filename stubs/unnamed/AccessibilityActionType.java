// Stand-in for kotlin's Function marker as Compose UI's AccessibilityAction takes it: the action a semantics entry runs.
package unnamed;

public interface AccessibilityActionType extends kotlin.Function<Object> {
}
