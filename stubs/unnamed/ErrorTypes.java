// Stand-in: kotlin-reflect's ErrorUtils.isError as EnhancedTypeDescriptor reads it: whether a class descriptor stands
// for a type that didn't resolve (such descriptors implement ErrorClass).
package unnamed;

import java.util.Collections;

public final class ErrorTypes {
    private ErrorTypes() {
    }

    public interface ErrorClass extends ClassType {
    }

    /** An error type (ErrorUtils.createErrorType): not-null, without arguments, its constructor naming the kind and arguments. */
    public static SimpleTypeModel create(ErrorKind kind, String... args) {
        TypeConstructorModel constructor = new TypeConstructorModel("[Error type: " + kind + " " + String.join(", ", args) + "]", Collections.emptyList());
        return new SimpleTypeModel(EmptyAnnotations.INSTANCE, constructor, Collections.emptyList(), false);
    }

    public static boolean isError(ClassType descriptor) {
        return descriptor instanceof ErrorClass;
    }
}
