// Stand-in: kotlin-reflect's ErrorUtils.isError as EnhancedTypeDescriptor reads it: whether a class descriptor stands
// for a type that didn't resolve (such descriptors implement ErrorClass).
package unnamed;

public final class ErrorTypes {
    private ErrorTypes() {
    }

    public interface ErrorClass extends ClassType {
    }

    public static boolean isError(ClassType descriptor) {
        return descriptor instanceof ErrorClass;
    }
}
