package unnamed;

// Interface: ExtendedInterface
public interface ExtendedInterface extends AccessibilityActionType {
}
