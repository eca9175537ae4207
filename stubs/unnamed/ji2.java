// Stand-in: kotlin's FunctionAdapter under its renamed name: b() is getFunctionDelegate, the function reference an
// adapted collector stands for (EventHandlerAdapter compares two adapters by it).
package unnamed;

public interface ji2 {
    AccessibilityActionType b();
}
