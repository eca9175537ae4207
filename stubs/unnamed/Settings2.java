// Stand-in: kotlin-reflect's KotlinBuiltIns (a type constructor's built-ins) under its renamed name: its module
// (SwitchLambda kind 8 looks a built-in class up there) and its null check's failure (reportNull, by the check's index).
package unnamed;

public interface Settings2 {
    ModuleDescriptor getModule();

    static void reportNull(int index) {
        throw new IllegalStateException("@NotNull value of KotlinBuiltIns must not be null (" + index + ")");
    }
}
